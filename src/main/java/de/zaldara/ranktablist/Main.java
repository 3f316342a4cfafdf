/*
 * Serves as the plugin's entry point. On enable it records itself as the shared instance, makes
 * sure ranks.yml exists, loads the tab prefixes, registers the chat and join listeners, announces
 * activation to players and prints a colored banner to the console. Each step depends on the ones
 * before it, as noted below.
 */
package de.zaldara.ranktablist;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
  extends JavaPlugin
{
  /**
   * Set in onEnable; getInstance returns null before that.
   */
  public static Main instance;
  /**
   * Color-coded tag placed in front of console and broadcast messages.
   */
  public String pr = "§cMore§4Ranks §8| §r";
  
  public void onEnable()
  {
	// Must come first, because createFile reads pr through getInstance. createFile in turn must
	// precede loadPrefixes so the Ranks.Tab keys exist on a first run.
	instance = this;
	FileManager.createFile();
	JoinEventTab.loadPrefixes();
    // Listeners are registered after the prefixes load, so the first join already sees the
    // configured values.
    Bukkit.getPluginManager().registerEvents(new ChatEvent(), this);
    Bukkit.getPluginManager().registerEvents(new JoinEventTab(), this);
    Bukkit.broadcastMessage(getInstance().pr + "§7System wurde erfolgreich§a aktiviert!");
    // The banner uses ANSI escape codes: 30 is black, 33 yellow, 1 bold, 36 cyan, 32 green and 37
    // white. The last line switches to white so later console text is not left black.
    System.out.println("\033[30m ");
    System.out.println("\033[30m ");
    System.out.println("\033[30m ");
    System.out.println("\033[30m ");
    System.out.println("\033[30m ");
    System.out.println("\033[30m ");
    System.out.println("\033[33m \033[1m                   ,-.-. ,---. ,---. ,------.             \033[30m");
    System.out.println("\033[33m \033[1m                   | | | |   | |---' |             \033[30m");
    System.out.println("\033[33m \033[1m                   | | | |   | |   ` |             \033[30m");
    System.out.println("\033[33m \033[1m                   ` ' ' `---' `   ` |----             \033[30m");
    System.out.println("\033[33m \033[1m                   ,---. ,---. ,--.  |              \033[30m");
    System.out.println("\033[33m \033[1m                   |     |   | |   | |              \033[30m");
    System.out.println("\033[33m \033[1m                   |     |   | |   | |              \033[30m");
    System.out.println("\033[33m \033[1m                   `---' `---' `--'  `------'             \033[30m");
    System.out.println("\033[30m ");
    System.out.println("\033[30m ");
    System.out.println("\033[30m                                                     ");
    System.out.println("\033[30m                                                     ");
    System.out.println("\033[30m                                                        ");
    System.out.println("\033[36m                   More-Ranks wurde \033[32maktiviert!  \033[30m");
    System.out.println("\033[30m                                                     \033[30m");
    System.out.println("\033[36m                          Version 2.1.0              \033[30m");
    System.out.println("\033[33m                       Plugin by Fennick            \033[30m");
    System.out.println("\033[30m                                                     \033[30m");
    System.out.println("\033[30m                                                     \033[30m");
    System.out.println("\033[30m                                                     \033[37m");
  }
  
  public void onDisable()
  {
	  
  }
  
  public static Main getInstance()
  {
    return instance;
  }
}
