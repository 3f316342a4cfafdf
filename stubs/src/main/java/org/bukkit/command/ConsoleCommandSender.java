// Stand-in for the server API: the console prints on standard output.
package org.bukkit.command;

public class ConsoleCommandSender
{
  public void sendMessage(String message)
  {
    System.out.println(message);
  }
}
