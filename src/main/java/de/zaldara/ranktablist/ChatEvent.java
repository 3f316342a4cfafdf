/*
 * Rewrites the format of each chat message by rank: the first matching rank permission, checked
 * from highest to lowest, picks a prefix from the Ranks.Chat section, followed by the player's
 * name, an arrow separator and the message in a rank color. The prefix is read through FileManager
 * on every message, so it follows the file's current contents.
 */
package de.zaldara.ranktablist;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class ChatEvent
  implements Listener
{
  public static Plugin plugin;
    
  @EventHandler
  public void onChat(AsyncPlayerChatEvent e)
  {
    Player player = e.getPlayer();
    if (player.hasPermission("rank.owner"))
    {
      // Only the Owner branch shows the message text in §c; every other branch uses §7.
      e.setFormat(FileManager.getString("Ranks.Chat.Owner") + player.getName() + "§8 ➟ " + "§c" + "%2$s");
    }
    else if (player.hasPermission("rank.admin"))
    {
      e.setFormat(FileManager.getString("Ranks.Chat.Admin") + player.getName() + "§8 ➟ " + "§7" + "%2$s");
    }
    else if (player.hasPermission("rank.dev"))
    {
      e.setFormat(FileManager.getString("Ranks.Chat.Dev") + player.getName() + "§8 ➟ " + "§7" + "%2$s");
    }
    else if (player.hasPermission("rank.srmod"))
    {
      e.setFormat(FileManager.getString("Ranks.Chat.SrMod") + player.getName() + "§8 ➟ " + "§7" + "%2$s");
    }
    else if (player.hasPermission("rank.mod"))
    {
      e.setFormat(FileManager.getString("Ranks.Chat.Mod") + player.getName() + "§8 ➟ " + "§7" + "%2$s");
    }
    else if (player.hasPermission("rank.builder"))
    {
      e.setFormat(FileManager.getString("Ranks.Chat.Build") + player.getName() + "§8 ➟ " + "§7" + "%2$s");
    }
    else if (player.hasPermission("rank.sup"))
    {
      e.setFormat(FileManager.getString("Ranks.Chat.Sup") + player.getName() + "§8 ➟ " + "§7" + "%2$s");
    }
    else if (player.hasPermission("rank.yt"))
    {
      e.setFormat(FileManager.getString("Ranks.Chat.YT") + player.getName() + "§8 ➟ " + "§7" + "%2$s");
    }
    else if (player.hasPermission("rank.premiump"))
    {
      e.setFormat(FileManager.getString("Ranks.Chat.PremiumP") + player.getName() + "§8 ➟ " + "§7" + "%2$s");
    }
    else if (player.hasPermission("rank.premium"))
    {
      e.setFormat(FileManager.getString("Ranks.Chat.Premium") + player.getName() + "§8 ➟ " + "§7" + "%2$s");
    }
    else
    {
      e.setFormat(FileManager.getString("Ranks.Chat.User") + player.getName() + "§8 ➟ " + "§7" + "%2$s");
    }
  }
  
}
