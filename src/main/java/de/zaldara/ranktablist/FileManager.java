/*
 * Reads and writes the plugin's ranks.yml settings under plugins/More-Ranks. Each method builds
 * the path and loads the YAML anew and keeps no cached state, so a read reflects the file as it is
 * on disk at that moment and a write replaces the whole file. createFile has to run before any
 * reads so that the default Ranks.Tab and Ranks.Chat keys exist.
 */
package de.zaldara.ranktablist;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager
{
  public static void createFile()
  {
    File file = new File("plugins/More-Ranks", "ranks.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    // Defaults are written only when the file is absent; an existing file is left untouched, so
    // keys missing from it are not filled in.
    if (!file.exists())
    {
      Bukkit.getConsoleSender().sendMessage(Main.getInstance().pr + "Eine Config wurde im Plugin-Ordner erstellt!");
      cfg.set("WARNUNG", "Falls Probleme auftreten: http://plugin-help.example/ranks.html");
      
      cfg.set("Ranks.Tab.Owner", "&4Owner&8 ● &4");
      cfg.set("Ranks.Tab.Admin", "&4Admin&8 ● &4");
      cfg.set("Ranks.Tab.Dev", "&bDev&8 ● &b");
      cfg.set("Ranks.Tab.SrMod", "&cSrMod&8 ● &c");
      cfg.set("Ranks.Tab.Mod", "&cMod&8 ● &c");
      cfg.set("Ranks.Tab.Sup", "&9Sup&8 ● &9");
      cfg.set("Ranks.Tab.Build", "&eBuild&8 ● &e");
      cfg.set("Ranks.Tab.YT", "&5YT&8 ● &5");
      cfg.set("Ranks.Tab.Premium", "&6");
      cfg.set("Ranks.Tab.PremiumP", "&e");
      cfg.set("Ranks.Tab.User", "&7");
      
      cfg.set("Ranks.Chat.Owner", "&4Owner&8 ● &4");
      cfg.set("Ranks.Chat.Admin", "&4Administrator&8 ● &4");
      cfg.set("Ranks.Chat.Dev", "&bDeveloper&8 ● &b");
      cfg.set("Ranks.Chat.SrMod", "&cSrModerator&8 ● &c");
      cfg.set("Ranks.Chat.Mod", "&cModerator&8 ● &c");
      cfg.set("Ranks.Chat.Sup", "&9Supporter&8 ● &9");
      cfg.set("Ranks.Chat.Build", "&eBuilder &8● &e");
      cfg.set("Ranks.Chat.YT", "&5YouTuber&8 ● &5");
      cfg.set("Ranks.Chat.Premium", "&6Premium&8 ● &6");
      cfg.set("Ranks.Chat.PremiumP", "&ePremium+&8 ● &e");
      cfg.set("Ranks.Chat.User", "&7Spieler&8 ● &7");
      try
      {
        // Saving creates the file; an IOException is only printed, so enabling carries on without
        // the file.
        cfg.save(file);
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      Bukkit.getConsoleSender().sendMessage(Main.getInstance().pr + "Die Einstellungen aus der Config wurden erfolgreich geladen!");
    }
  }
  
  /**
   * Loads the whole file, sets one path to the given string and saves it all back, replacing any
   * earlier value at that path.
   */
  public static void update(String path, String newstring)
  {
    File file = new File("plugins/More-Ranks", "ranks.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    cfg.set(path, newstring);
    try
    {
      cfg.save(file);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Returns false when the path is absent or not a boolean, following Bukkit's default.
   */
  public static boolean getBoolean(String path)
  {
    File file = new File("plugins/More-Ranks", "ranks.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    return cfg.getBoolean(path);
  }
  
  /**
   * Translates '&' color codes into the '§' form the client renders, so "&4Owner&8 ● &4" comes
   * back as "§4Owner§8 ● §4".
   */
  public static String getString(String path)
  {
    File file = new File("plugins/More-Ranks", "ranks.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    String returned = cfg.getString(path);
    returned = ChatColor.translateAlternateColorCodes('&', returned);
    return returned;
  }
}
