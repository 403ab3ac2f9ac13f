// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public class JavaPlugin
{
	private Server server;

	public Server getServer()
	{
		return server;
	}

	public void onEnable()
	{
	}

	/**
	 * Takes the server here; in Bukkit the loader supplies it.
	 */
	public void enable(Server server)
	{
		this.server = server;
		onEnable();
	}
}
