/*
 * Puts every online player into a rank team on the server's main scoreboard whenever someone
 * joins, so the tab list shows rank prefixes and groups players by rank. Prefixes live in static
 * fields that start with built-in values and are overwritten from the Ranks.Tab section by
 * loadPrefixes. onJoin then rebuilds all eleven teams from those fields and assigns each player by
 * the first rank permission they hold. Because the teams sit on the shared main scoreboard, each
 * join refreshes the entries of all online players, not only the newcomer.
 */
package de.zaldara.ranktablist;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.Scoreboard;

public class JoinEventTab
implements Listener
{
  /**
   * Built-in tab prefixes, already in '§' form, stay in use only until loadPrefixes runs; after
   * that each field holds the translated config value.
   */
  private static String PrefixOwner = "§4Owner§8 ● §4";
  private static String PrefixAdmin = "§cAdmin§8 ● §c";
  private static String PrefixDev = "§bDev§8 ● §b";
  private static String PrefixSrMod = "§cSrMod§8 ● §c";
  private static String PrefixMod = "§cMod§8 ● §c";
  private static String PrefixBuild = "§eBuild§8 ● §e";
  private static String PrefixSup = "§9Sup§8 ● §9";
  private static String PrefixYT = "§5YT§8 ● §5";
  private static String PrefixPremium = "§6";
  private static String PrefixPremiumP = "§e";
  private static String PrefixUser = "§7";
  
  /**
   * Reads each Ranks.Tab key through FileManager and stores the translated result. Main calls this
   * once during enable, so later edits to the file reach the tab list only after the plugin is
   * enabled again.
   */
  public static void loadPrefixes()
  {
    PrefixOwner = FileManager.getString("Ranks.Tab.Owner");
    PrefixAdmin = FileManager.getString("Ranks.Tab.Admin");
    PrefixDev = FileManager.getString("Ranks.Tab.Dev");
    PrefixSrMod = FileManager.getString("Ranks.Tab.SrMod");
    PrefixMod = FileManager.getString("Ranks.Tab.Mod");
    PrefixBuild = FileManager.getString("Ranks.Tab.Build");
    PrefixSup = FileManager.getString("Ranks.Tab.Sup");
    PrefixYT = FileManager.getString("Ranks.Tab.YT");
    PrefixPremium = FileManager.getString("Ranks.Tab.Premium");
    PrefixPremiumP = FileManager.getString("Ranks.Tab.PremiumP");
    PrefixUser = FileManager.getString("Ranks.Tab.User");
  }
  
  @EventHandler
  public void onJoin(PlayerJoinEvent e)
  {
    // Numbered team names make the tab list sort players by rank
    Scoreboard sb = Bukkit.getScoreboardManager().getMainScoreboard();
    // registerNewTeam rejects a name that is already registered, so each team is unregistered
    // first. This also drops its old entries, so players whose permissions changed are placed
    // afresh below.
    if (sb.getTeam("0001Owner") != null) {
      sb.getTeam("0001Owner").unregister();
    }
    sb.registerNewTeam("0001Owner").setPrefix(PrefixOwner);
    if (sb.getTeam("0002Admin") != null)
    {
      sb.getTeam("0002Admin").unregister();
    }
    sb.registerNewTeam("0002Admin").setPrefix(PrefixAdmin);
    if (sb.getTeam("0003Dev") != null)
    {
      sb.getTeam("0003Dev").unregister();
    }
    sb.registerNewTeam("0003Dev").setPrefix(PrefixDev);
    if (sb.getTeam("0004SrMod") != null)
    {
      sb.getTeam("0004SrMod").unregister();
    }
    sb.registerNewTeam("0004SrMod").setPrefix(PrefixSrMod);
    if (sb.getTeam("0005Mod") != null)
    {
      sb.getTeam("0005Mod").unregister();
    }
    sb.registerNewTeam("0005Mod").setPrefix(PrefixMod);
    if (sb.getTeam("0006Build") != null)
    {
      sb.getTeam("0006Build").unregister();
    }
    sb.registerNewTeam("0006Build").setPrefix(PrefixBuild);
    if (sb.getTeam("0006Sup") != null)
    {
      sb.getTeam("0006Sup").unregister();
    }
    sb.registerNewTeam("0006Sup").setPrefix(PrefixSup);
    if (sb.getTeam("0007YT") != null)
    {
      sb.getTeam("0007YT").unregister();
    }
    sb.registerNewTeam("0007YT").setPrefix(PrefixYT);
    if (sb.getTeam("0008Premium") != null)
    {
      sb.getTeam("0008Premium").unregister();
    }
    sb.registerNewTeam("0008Premium").setPrefix(PrefixPremium);
    if (sb.getTeam("0009PremiumP") != null)
    {
      sb.getTeam("0009PremiumP").unregister();
    }
    sb.registerNewTeam("0009PremiumP").setPrefix(PrefixPremiumP);
    if (sb.getTeam("0010User") != null)
    {
      sb.getTeam("0010User").unregister();
    }
    sb.registerNewTeam("0010User").setPrefix(PrefixUser);
    Player p = e.getPlayer();
    // The chain checks ranks from highest to lowest and stops at the first match; for example, a
    // player with rank.mod and rank.premium lands in 0005Mod. Players with no rank permission fall
    // into 0010User.
    for (Player all : Bukkit.getOnlinePlayers())
    {
      if (all.hasPermission("rank.owner")) {
        sb.getTeam("0001Owner").addEntry(all.getName());
      } else if (all.hasPermission("rank.admin")) {
        sb.getTeam("0002Admin").addEntry(all.getName());
      } else if (all.hasPermission("rank.dev")) {
        sb.getTeam("0003Dev").addEntry(all.getName());
      } else if (all.hasPermission("rank.srmod")) {
        sb.getTeam("0004SrMod").addEntry(all.getName());
      } else if (all.hasPermission("rank.mod")) {
        sb.getTeam("0005Mod").addEntry(all.getName());
      } else if (all.hasPermission("rank.builder")) {
        sb.getTeam("0006Build").addEntry(all.getName());
      } else if (all.hasPermission("rank.sup")) {
        sb.getTeam("0006Sup").addEntry(all.getName());
      } else if (all.hasPermission("rank.yt")) {
        sb.getTeam("0007YT").addEntry(all.getName());
      } else if (all.hasPermission("rank.premiump")) {
        sb.getTeam("0009PremiumP").addEntry(all.getName());
      } else if (all.hasPermission("rank.premium")) {
        sb.getTeam("0008Premium").addEntry(all.getName());
      } else {
        sb.getTeam("0010User").addEntry(all.getName());
      }
    }
    // Only the joining player's view is switched to the main scoreboard; the team changes above
    // already apply to that shared scoreboard for anyone else viewing it.
    p.setScoreboard(sb);
  }
}
