// Stand-in for the server API: a team's prefix stands before the names of its entries in the tab list.
package org.bukkit.scoreboard;

import java.util.Set;
import java.util.TreeSet;

public class Team
{
  private final Scoreboard scoreboard;
  private final String name;
  private final Set<String> entries = new TreeSet<>();
  private String prefix = "";

  Team(Scoreboard scoreboard, String name)
  {
    this.scoreboard = scoreboard;
    this.name = name;
  }

  public void unregister()
  {
    scoreboard.teams.remove(name);
  }

  public String getPrefix()
  {
    return prefix;
  }

  public void setPrefix(String prefix)
  {
    this.prefix = prefix;
  }

  public void addEntry(String entry)
  {
    // The entry stays in any other team here; Bukkit moves it out.
    entries.add(entry);
  }

  public Set<String> getEntries()
  {
    return entries;
  }
}
