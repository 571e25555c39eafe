// Stand-in for the Bukkit API's Bukkit: holds the running server.
package org.bukkit;

public class Bukkit {

	private static Server server;

	public static Server getServer()
	{
		return server;
	}

	public static void setServer(Server s)
	{
		server = s;
	}
}
