// Stand-in for the server: not a server, only its part in loading the plugin and letting players join and chat.
// Each line of standard input is "join NAME [PERMISSION ...]" or "chat NAME MESSAGE ...".
package org.bukkit.host;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public class Server
{
  public static void main(String[] args) throws Exception
  {
    ClassLoader loader = Server.class.getClassLoader();
    Map<String, Object> description;
    try (InputStream in = loader.getResourceAsStream("plugin.yml"))
    {
      description = new Yaml().load(in);
    }
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
    plugin.onEnable();

    BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    String line;
    while ((line = input.readLine()) != null)
    {
      String[] words = line.trim().split(" +", 3);
      if (words[0].equals("join") && words.length > 1)
      {
        String[] permissions = words.length > 2 ? words[2].split(" +") : new String[0];
        Player player = new Player(words[1], permissions);
        Bukkit.getOnlinePlayers().add(player);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        System.out.println("Tab list of " + player.getName() + ":");
        for (Team team : player.getScoreboard().getTeams())
        {
          for (String entry : team.getEntries())
          {
            System.out.println("  " + team.getPrefix() + entry);
          }
        }
      }
      else if (words[0].equals("chat") && words.length > 2)
      {
        for (Player player : Bukkit.getOnlinePlayers())
        {
          if (player.getName().equals(words[1]))
          {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, words[2]);
            Bukkit.getPluginManager().callEvent(event);
            System.out.println(String.format(event.getFormat(), player.getName(), event.getMessage()));
          }
        }
      }
    }
    plugin.onDisable();
  }
}
