// Stand-in for the server API: a player with a name and the permissions the host gives it.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.scoreboard.Scoreboard;

public class Player
{
  private final String name;
  private final Set<String> permissions;
  private Scoreboard scoreboard;

  public Player(String name, String... permissions)
  {
    this.name = name;
    this.permissions = new HashSet<>(Arrays.asList(permissions));
  }

  public String getName()
  {
    return name;
  }

  public boolean hasPermission(String permission)
  {
    return permissions.contains(permission);
  }

  public Scoreboard getScoreboard()
  {
    // Null until set; Bukkit starts players on the main scoreboard.
    return scoreboard;
  }

  public void setScoreboard(Scoreboard scoreboard)
  {
    this.scoreboard = scoreboard;
  }
}
