/*
 * Drives the plug-in end to end through the stub Server. Each test builds a fresh server in a
 * temporary folder, which enables the plug-in and writes its config. The test then feeds lines as
 * the op player Steve, as a non-op player, or as an anonymous console sender. Replies are captured
 * and compared, and the config file is read back from disk to check what each command saved.
 */
package me.lanvolio.customantiswear.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * An op, so every permission check this player meets passes.
	 */
	private final Player player = new Player("Steve", true);
	private Server server;
	private File configFile;

	@Before
	public void enable() throws Exception {
		// A new server per test means a new plug-in instance and config in an empty folder, so no
		// test sees another's changes.
		server = new Server(folder.getRoot());
		// Follows the stub server's plugins/<name> data folder, so plugin.yml must name the
		// plug-in CustomAntiSwear for this path to exist.
		configFile = new File(folder.getRoot(), "plugins/CustomAntiSwear/config.yml");
	}

	private String run(Player sender, String line) throws Exception {
		// Cleared first so the result holds only the replies to this line; a leading slash runs a
		// command, and anything else is chat.
		sender.messages.clear();
		server.dispatch(sender, line);
		return String.join("\n", sender.messages);
	}

	private String run(String line) throws Exception {
		return run(player, line);
	}

	/** Runs a command as the server console, which is no Player. */
	private String console(String line) throws Exception {
		List<String> messages = new ArrayList<>();
		// Its permission check always passes, so console calls reach each command's argument
		// handling as a sender that is not a Player.
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				messages.add(message);
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
		// Takes the bare command line with no leading slash.
		server.dispatchCommand(console, line);
		return String.join("\n", messages);
	}

	private String config() throws Exception {
		return new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void enableWritesDefaultsAndDisableSaves() throws Exception {
		assertTrue(config().contains("heck"));
		// With the file gone, its reappearance after onDisable shows that disabling saves the
		// config again, defaults included.
		configFile.delete();
		server.plugin.onDisable();
		assertTrue(config().contains("Please do not swear!"));
	}

	@Test
	public void casListsWords() throws Exception {
		assertEquals(ChatColor.GOLD + "All registered badwords: " + ChatColor.RED + "[heck, darn]", run("/cas"));
		assertEquals(ChatColor.RED + "Usage: /cas", run("/cas x"));
		// Alex is not an op, so the permission check fails.
		assertEquals(ChatColor.RED + "You do not have access to this command!", run(new Player("Alex", false), "/cas"));
		assertTrue(console("cas").endsWith("[heck, darn]"));
	}

	@Test
	public void casremoveRemovesListedWord() throws Exception {
		assertTrue(run("/casremove heck").endsWith(" is no longer on the BadWords list!"));
		// The removal is written to disk at once, not only when the plug-in is disabled.
		assertFalse(config().contains("heck"));
		assertTrue(run("/casremove nosuchword").endsWith(" is not on the BadWords list!"));
		assertEquals(ChatColor.GOLD + "Usage: /<casremove> <badword>", console("casremove"));
	}

	@Test
	public void casresponceTogglesEntry() throws Exception {
		// The same response given twice is first added and then removed.
		run("/casresponce Stop");
		assertTrue(config().contains("Stop"));
		run("/casresponce Stop");
		assertFalse(config().contains("Stop"));
		assertEquals(ChatColor.GOLD + "Usage: /<casresponce> <responce to the poeple who swear>", console("casresponce"));
	}

	@Test
	public void casreloadReadsEditedFile() throws Exception {
		// The file is rewritten behind the plug-in's back, and only after casreload does /cas list
		// the new word.
		Files.write(configFile.toPath(), "BadWords: [frick]\n".getBytes(StandardCharsets.UTF_8));
		assertEquals(ChatColor.GREEN + "The config has been reloaded!", run("/casreload"));
		assertTrue(run("/cas").endsWith("[frick]"));
		assertEquals(ChatColor.GREEN + "The config has been reloaded!", console("casreload"));
	}

	@Test
	public void chatWithListedWordIsCancelledAndAnsweredOnce() throws Exception {
		// Matching ignores case, a line with two listed words still gets a single reply, and
		// cancelled chat is not echoed back.
		assertEquals("[Please do not swear!]", run("oh Heck"));
		assertEquals("[Please do not swear!]", run("heck darn"));
		assertEquals("<Steve> hello there", run("hello there"));
	}

	@Test
	public void casaddStoresLowercasedWord() throws Exception {
		// Stored and matched as "dang", so adding the lowercase form afterwards is reported as a
		// duplicate.
		run("/casadd Dang");
		assertTrue(config().contains("dang"));
		assertEquals("[Please do not swear!]", run("dang"));
		assertTrue(run("/casadd dang").endsWith(" is already on the BadWords list!"));
		assertEquals(ChatColor.GOLD + "Usage: /<casadd> <badword>", run("/casadd"));
		// A second argument is refused for players and for the console alike.
		assertEquals(ChatColor.RED + "Only one word at a time!", run("/casadd a b"));
		assertEquals(ChatColor.RED + "Only one word at a time!", console("casadd a b"));
	}
}
