// Stand-in for the server API: teams by name, kept in the order of their names as a client sorts them.
package org.bukkit.scoreboard;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class Scoreboard
{
  final Map<String, Team> teams = new TreeMap<>();

  public Team getTeam(String name)
  {
    return teams.get(name);
  }

  public Team registerNewTeam(String name)
  {
    if (teams.containsKey(name))
    {
      throw new IllegalArgumentException("Team name '" + name + "' is already in use");
    }
    Team team = new Team(this, name);
    teams.put(name, team);
    return team;
  }

  public Collection<Team> getTeams()
  {
    // A live view here; Bukkit returns a copy.
    return teams.values();
  }
}
