// Stand-in for the server API: the server creates the plugin's main class and enables it.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin
  implements Plugin
{
  public void onEnable()
  {
  }

  public void onDisable()
  {
  }
}
