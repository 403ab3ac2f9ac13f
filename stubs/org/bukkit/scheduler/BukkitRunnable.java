// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable
{
	private Server server;

	public void cancel()
	{
		server.cancelTask(this);
	}

	/**
	 * Runs on the tick loop, not on another thread as in Bukkit.
	 */
	public void runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period)
	{
		server = plugin.getServer();
		server.runTaskTimer(plugin, this, delay, period);
	}
}
