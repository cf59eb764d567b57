// Stand-in for the Bukkit server, with a console for one player.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static Scanner console;
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, whereas Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * Bukkit's Server has no entry point. This one loads plugin.yml, enables the main class, then
	 * replays stdin as clicks, sign writes and commands.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = new Server();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command((String) name));
		}
		plugin.onEnable();
		Player player = new Player(args[0], Arrays.asList(args).subList(1, args.length));
		Block block = new Block();
		console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String line = console.nextLine();
			if (line.startsWith("click ")) {
				block.type = Material.valueOf(line.substring(6));
				plugin.server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
			} else if (line.startsWith("write ")) {
				SignChangeEvent event = new SignChangeEvent(line.substring(6).split("\\|", -1));
				plugin.server.callEvent(event);
				block.lines = event.lines;
			} else {
				String[] words = line.replaceFirst("^/", "").split(" ");
				Command command = plugin.getCommand(words[0]);
				command.executor.onCommand(line.startsWith("/") ? player : new CommandSender(), command, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
			System.out.println("sign: " + String.join("|", block.lines));
		}
		plugin.onDisable();
	}
}
