/*
 * Drives the vanish plug-in through the stub server: each test feeds command lines on standard
 * input, captures what is printed and compares it with an exact transcript, or calls the executor
 * directly and checks its state.
 */
package oblanor.BetterVanish;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class VanishTest {

	private static String run(String input, String... players) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(players);
		System.setOut(stdout);
		// The section sign starts Minecraft colour codes; swapping it for & keeps the expected
		// strings plain ASCII.
		return out.toString("UTF-8").replace('\u00a7', '&');
	}

	@Test
	public void vanishTogglesOwnInvisibility() throws Exception
	{
		assertEquals("Steve gains INVISIBILITY\nto Steve: &eVanish&a enabled &efor Steve\n"
				+ "Steve loses INVISIBILITY\nto Steve: &eVanish&c disabled &efor Steve\n",
				run("Steve /vanish\nSteve /vanish\n", "Steve"));
	}

	@Test
	public void vanishKnowsPlayerAgainAfterRelog()
	{
		Vanish vanish = new Vanish();
		// Two distinct Player objects with one name model a relog; the second call must undo the
		// first, leaving the set empty.
		vanish.onCommand(new Player("Steve"), null, "vanish", new String[0]);
		vanish.onCommand(new Player("Steve"), null, "vanish", new String[0]);
		assertEquals(0, vanish.isVanished.size());
	}

	@Test
	public void vanishNameTogglesThatPlayer() throws Exception
	{
		// Lowercase alex finds Alex through the server's lowercased lookup; Notch was never
		// registered.
		assertEquals("Alex gains INVISIBILITY\nto Alex: &eVanish&a enabled &efor Alex\nto Steve: &eVanish&a enabled &efor Alex\n"
				+ "to Steve: &4Player not found!\n", run("Steve /vanish alex\nSteve /vanish Notch\n", "Steve", "Alex"));
	}

	@Test
	public void consoleIsRefused() throws Exception
	{
		assertEquals("to console: &4You must be a player to perform this command!\n", run("console /vanish\n"));
	}
}
