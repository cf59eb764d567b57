// Stand-in for AnvilGUI: the console types into the anvil.
package net.wesjd.anvilgui;

import java.util.function.BiFunction;
import java.util.function.Consumer;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class AnvilGUI {

	public static class Builder {

		private Consumer<Player> closeListener;
		private BiFunction<Player, String, Response> completeFunction;
		private String text;

		public Builder onClose(Consumer<Player> closeListener) {
			this.closeListener = closeListener;
			return this;
		}

		public Builder onComplete(BiFunction<Player, String, Response> completeFunction) {
			this.completeFunction = completeFunction;
			return this;
		}

		public Builder text(String text) {
			this.text = text;
			return this;
		}

		/**
		 * The plugin is ignored here, whereas the real builder keeps it and refuses to open
		 * without one.
		 */
		public Builder plugin(JavaPlugin plugin) {
			return this;
		}

		/**
		 * Reads answers from the console and blocks until an empty line, instead of opening an
		 * inventory and returning.
		 */
		public void open(Player player) {
			String shown = text;
			while (shown != null) {
				System.out.println("anvil: " + shown);
				String typed = Server.console.hasNextLine() ? Server.console.nextLine() : "";
				shown = typed.isEmpty() ? null : completeFunction.apply(player, typed).text;
			}
			closeListener.accept(player);
		}
	}

	public static class Response {

		private final String text;

		private Response(String text) {
			this.text = text;
		}

		public static Response close() {
			return new Response(null);
		}

		public static Response text(String text) {
			return new Response(text);
		}
	}
}
