/*
 * Tests the rank plugin against the Bukkit stubs: each test starts from a deleted ranks.yml and a
 * new Main.onEnable, then edits that file and fires chat and join events through the stub plugin
 * manager. The helpers rebuild the line a server would show for a chat event and find the one team
 * that holds a player. The stubs keep their state in static fields, so firstStart must empty the
 * online players before each test.
 */
package de.zaldara.ranktablist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.Team;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs in target/ (see pom.xml), where the plugin keeps plugins/More-Ranks/ranks.yml.
 */
class MoreRanksTest
{
  /**
   * Relative path, so it resolves against the working directory that the plugin writes into.
   */
  private static final File RANKS = new File("plugins/More-Ranks", "ranks.yml");

  @BeforeEach
  void firstStart()
  {
    // Deleting first makes onEnable meet a missing file, which is the first-start case the default
    // assertions rely on.
    RANKS.delete();
    Bukkit.getOnlinePlayers().clear();
    new Main().onEnable();
  }

  private static String inFile(String path)
  {
    // Loads the file anew on every call, so edits are seen; an unset path gives null.
    return YamlConfiguration.loadConfiguration(RANKS).getString(path);
  }

  private static void editFile(String path, Object value) throws IOException
  {
    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(RANKS);
    cfg.set(path, value);
    cfg.save(RANKS);
  }

  private static String chat(Player player, String message)
  {
    AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
    Bukkit.getPluginManager().callEvent(event);
    // %1$s takes the name and %2$s the message, so an unchanged format gives "<Bob> hi".
    return String.format(event.getFormat(), player.getName(), message);
  }

  private static Team teamOf(Player player)
  {
    List<Team> teams = Bukkit.getScoreboardManager().getMainScoreboard().getTeams().stream()
      .filter(team -> team.getEntries().contains(player.getName())).collect(Collectors.toList());
    // If no team or several teams hold the name, the test fails here instead of getting an
    // arbitrary team.
    assertEquals(1, teams.size(), player.getName() + " is in one team");
    return teams.get(0);
  }

  @Test
  void enableWritesTheDefaultsOnceAndKeepsAnEditedFile() throws IOException
  {
    assertEquals("&4Owner&8 ● &4", inFile("Ranks.Tab.Owner"));
    assertEquals("&7Spieler&8 ● &7", inFile("Ranks.Chat.User"));
    editFile("Ranks.Chat.Owner", "&dBoss ");
    // Enabling again over the existing file must keep the edited value and leave the defaults in
    // place.
    new Main().onEnable();
    assertEquals("&dBoss ", inFile("Ranks.Chat.Owner"));
    assertEquals("&4Owner&8 ● &4", inFile("Ranks.Tab.Owner"));
  }

  @Test
  void chatFormatsEachLineWithThePrefixOfTheRankReadAtEveryMessage() throws IOException
  {
    Player owner = new Player("Alice", "rank.owner");
    Player player = new Player("Bob");
    assertEquals("§4Owner§8 ● §4Alice§8 ➟ §cHallo", chat(owner, "Hallo"));
    assertEquals("§7Spieler§8 ● §7Bob§8 ➟ §7hi", chat(player, "hi"));
    assertEquals("§4Administrator§8 ● §4Sam§8 ➟ §7yo", chat(new Player("Sam", "rank.sup", "rank.admin"), "yo"));
    editFile("Ranks.Chat.User", "&aGast ");
    // No onEnable has run since the edit, so this shows that the prefix is read at each message.
    assertEquals("§aGast Bob§8 ➟ §7hi", chat(player, "hi"));
  }

  @Test
  void joinPutsEveryOnlinePlayerInTheTeamOfItsFirstRankWithTheTabPrefix() throws IOException
  {
    editFile("Ranks.Tab.User", "&aGast ");
    // Here the edit comes before onEnable, so the tab prefix must come from the edited file.
    new Main().onEnable();
    Player owner = new Player("Alice", "rank.owner", "rank.admin");
    Player builder = new Player("Bob", "rank.builder");
    Player player = new Player("Carl");
    for (Player joining : new Player[] { owner, builder, player })
    {
      // The player is online before the join event fires, so a listener walking the online players
      // already sees it.
      Bukkit.getOnlinePlayers().add(joining);
      Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(joining));
    }
    assertEquals("§4Owner§8 ● §4", teamOf(owner).getPrefix());
    assertEquals("§eBuild§8 ● §e", teamOf(builder).getPrefix());
    assertEquals("§aGast ", teamOf(player).getPrefix());
    assertEquals(Bukkit.getScoreboardManager().getMainScoreboard(), player.getScoreboard());
  }

  @Test
  void fileManagerReadsBooleansAndSavesUpdates() throws IOException
  {
    assertFalse(FileManager.getBoolean("Ranks.Enabled"));
    editFile("Ranks.Enabled", true);
    assertTrue(FileManager.getBoolean("Ranks.Enabled"));
    // update must reach the file on disk, and the next chat must already use the new prefix.
    FileManager.update("Ranks.Chat.User", "&aGast ");
    assertEquals("&aGast ", inFile("Ranks.Chat.User"));
    assertEquals("§aGast Bob§8 ➟ §7hi", chat(new Player("Bob"), "hi"));
  }
}
