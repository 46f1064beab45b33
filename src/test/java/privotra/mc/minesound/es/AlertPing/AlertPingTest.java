/*
 * Runs Bukkit.main once before the tests with four players encoded as name:ping:permissions, and
 * captures all standard output as UTF-8. Each test checks that a run of consecutive output lines
 * appears.
 */
package privotra.mc.minesound.es.AlertPing;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class AlertPingTest {
	static String out, announce = "&ePlugin de &aAlertPing &ecreado por &bdevuser ";

	@BeforeClass
	public static void run() throws Exception {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		Bukkit.main(new String[] {"Admin:499:alertping.ping:ping.admin", "Slow:500", "Max:1500", "Over:1501"});
		out = "\n" + buffer.toString("UTF-8");
	}

	/**
	 * Expected lines are wrapped in newlines, and out starts with one, so each must match a whole
	 * printed line; '&' becomes the section sign to match translated colours.
	 */
	static void has(String... lines) { assertTrue(out.contains(("\n" + String.join("\n", lines) + "\n").replace('&', '\u00a7'))); }

	static String join(String name) { return name + " <- &cThis server have ping protection, if you pass &41500&c be kicked"; }

	@Test public void enable() { has(announce + "&2activado", "kick-on-max-ping: true", "max-ping: 1500"); }

	@Test public void ping() { has("Admin <- &7Your ping: &e499", join("Slow"), "Slow <- &cNo permission"); }

	@Test public void move() { has("Slow <- &eHigh ping: 500", join("Max")); has("Max <- &cVery high ping: 1500", join("Over")); }

	@Test public void kick() { has("Over <- kicked: &cPing too high", "&7Try later", "Admin <- &cAlertPing&7: &8The player &eOver &8he has been ejected to reach &41500 &cping"); }

	@Test public void disable() { has(announce + "&4desactivado"); }
}
