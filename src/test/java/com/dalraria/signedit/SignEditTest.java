/*
 * Feeds scripted console lines to the stub server's main loop and compares everything it prints.
 * The cases cover a sign line edited through the anvil, refusals for a missing permission, a
 * console sender, bad line numbers, and colour translation on written signs.
 */
package com.dalraria.signedit;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class SignEditTest {

	private static final String PREFIX = "§b[§6SignEdit§b] §c";
	private static final String BLANK = "sign: |||\n";

	/**
	 * The first word of player is the player name and any further words become its permissions.
	 * For example, "Steve op" makes an op player with no other permissions.
	 */
	private static String run(String player, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(player.split(" "));
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	@Test
	public void editsTheChosenLineOnce() throws Exception {
		assertEquals("sign: a|b|c|d\nsign: a|b|c|d\nanvil:  \nanvil: §cIncorrect! Text to long\nsign: a|b|§cHi|d\nsign: a|b|§cHi|d\n",
				run("Alex signedit.change", "write a|b|c|d", "/signedit 3", "click OAK_SIGN", "twenty characters!!!", "&cHi", "click OAK_SIGN"));
	}

	@Test
	public void refusesOtherSendersAndBadLines() throws Exception {
		assertEquals(PREFIX + "You are not allowed to do that!\n" + BLANK, run("Bob", "/signedit 2"));
		// Input without a leading slash comes from the console sender rather than the player. Once
		// every BLANK sign print is removed, only the messages are left, so neither click prints
		// anything of its own.
		assertEquals("You are not allowed to use that command here!\n" + PREFIX + "Please use a line between 1-4\n" + PREFIX + "/signedit <line>\n" + PREFIX + "/signedit <line>\n",
				run("Steve op", "signedit 2", "/signedit 5", "/signedit x", "/signedit", "click OAK_SIGN", "/signedit 2", "click STONE").replace(BLANK, ""));
	}

	@Test
	public void translatesColorCodesOnWrittenSigns() throws Exception {
		assertEquals("sign: §aHi|x||§lBold\n", run("Bob", "write &aHi|x||&lBold"));
	}
}
