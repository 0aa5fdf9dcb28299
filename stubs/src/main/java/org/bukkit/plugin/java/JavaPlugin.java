// Bukkit API stand-in and server; getServer(), getPluginManager(), getConfig() return this plug-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Map<String, Player> players = new LinkedHashMap<>();
	List<Listener> listeners = new ArrayList<>();
	File configFile;
	Map<String, String> config;

	public JavaPlugin getServer() { return this; }

	public JavaPlugin getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public Collection<Player> getOnlinePlayers() { return players.values(); }

	/**
	 * The global logger, not one named for the plugin as in Bukkit.
	 */
	public Logger getLogger() { return Logger.getGlobal(); }

	public JavaPlugin getConfig() {
		if(config == null) {
			try(InputStream in = new FileInputStream(configFile)) {
				config = new Yaml().load(in);
			} catch(IOException e) {
				throw new RuntimeException(e);
			}
		}
		return this;
	}

	public String getString(String key) { return config.get(key); }

	public void saveDefaultConfig() {
		try {
			if(!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Only drops the cached map so the next getConfig rereads the file; Bukkit rereads it at once.
	 */
	public void reloadConfig() { config = null; }

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public static JavaPlugin load(File pluginsFolder, String... online) throws Exception {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
		for(String player : online) {
			String[] parts = player.split("[=,]");
			plugin.players.put(parts[0], new Player(parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
		}
		plugin.configFile = new File(pluginsFolder, description.get("name") + "/config.yml");
		plugin.onEnable();
		return plugin;
	}

	public void run(Scanner lines) throws Exception {
		while(lines.hasNextLine()) {
			String[] line = lines.nextLine().split(" ", 2);
			CommandSender sender = players.containsKey(line[0]) ? players.get(line[0]) : new CommandSender(line[0], "op");
			if(line[1].startsWith("/")) {
				onCommand(sender, new Command(line[1].substring(1)), line[1].substring(1), new String[0]);
			} else {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent((Player)sender, line[1]);
				for(Listener listener : listeners) {
					// Every declared method is called with the event, whether or not it carries
					// EventHandler or takes this event type, unlike Bukkit.
					for(Method method : listener.getClass().getDeclaredMethods()) {
						method.invoke(listener, event);
					}
				}
				if(!event.cancelled) {
					for(Player player : players.values()) {
						player.sendMessage("<" + line[0] + "> " + line[1]);
					}
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		load(new File("plugins"), args).run(new Scanner(System.in));
	}
}
