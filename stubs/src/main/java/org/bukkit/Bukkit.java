// Stand-in for the server API: not a server, only the calls that the plugin makes.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit
{
  private static final ConsoleCommandSender console = new ConsoleCommandSender();
  private static final PluginManager pluginManager = new PluginManager();
  private static final ScoreboardManager scoreboardManager = new ScoreboardManager();
  private static final List<Player> onlinePlayers = new ArrayList<>();

  public static ConsoleCommandSender getConsoleSender()
  {
    return console;
  }

  public static PluginManager getPluginManager()
  {
    return pluginManager;
  }

  public static void broadcastMessage(String message)
  {
    System.out.println(message);
  }

  public static ScoreboardManager getScoreboardManager()
  {
    return scoreboardManager;
  }

  /**
   * The host brings a player online, or takes one off, by changing this collection.
   */
  public static Collection<Player> getOnlinePlayers()
  {
    // Mutable here, unlike Bukkit, whose online players view is read-only.
    return onlinePlayers;
  }
}
