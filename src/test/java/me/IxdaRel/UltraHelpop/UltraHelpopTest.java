/*
 * Plays scripted commands and chat through the stub server, rewrites the config between two runs,
 * and checks every player's received messages.
 */
package me.IxdaRel.UltraHelpop;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Scanner;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class UltraHelpopTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void helpopChatAndReload() throws Exception {
		JavaPlugin plugin = JavaPlugin.load(folder.getRoot(), "Ann=ultrahelpop.chat", "Op=op", "Bob");
		plugin.run(new Scanner("Bob /helpop\nAnn /helpop\nAnn hi\nBob yo\nconsole /helpop"));
		Files.write(Paths.get(folder.getRoot() + "/UltraHelpop/config.yml"), "left-msg: '&cOff'".getBytes());
		plugin.run(new Scanner("Bob /helpop-reload\nconsole /helpop-reload\nAnn /helpop"));
		// Ann's hi reaches only Ann and Op, Bob gets nothing from his commands, and the second
		// toggle shows the rewritten left-msg.
		assertEquals("{Ann=[&aHelpop on, &c[Helpop] Ann: &fhi, <Bob> yo, &cOff], Op=[&c[Helpop] Ann: &fhi, <Bob> yo], Bob=[<Bob> yo]}".replace('&', '\u00A7'), plugin.players.toString());
	}
}
