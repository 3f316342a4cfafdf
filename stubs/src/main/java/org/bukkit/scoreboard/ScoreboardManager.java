// Stand-in for the server API: one main scoreboard, shared by all players.
package org.bukkit.scoreboard;

public class ScoreboardManager
{
  private final Scoreboard mainScoreboard = new Scoreboard();

  public Scoreboard getMainScoreboard()
  {
    return mainScoreboard;
  }
}
