// Stand-in for the game server: its own plugin manager and scheduler, run on ticks.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final List<Listener> listeners = new ArrayList<Listener>();
	// each task's next tick and period (0 for a one-off)
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>();
	private long now;

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager; getScheduler does
	 * the same in place of a BukkitScheduler.
	 */
	public Server getPluginManager()
	{
		return this;
	}

	public Server getScheduler()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception
	{
		// Calls every matching handler in registration order, ignoring priority, and lets a
		// handler's exception escape as InvocationTargetException, where Bukkit sorts by priority
		// and logs the failure.
		for (Listener listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					method.invoke(listener, event);
				}
			}
		}
	}

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay)
	{
		runTaskTimer(plugin, task, delay, 0);
	}

	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		tasks.put(task, new long[] {now + delay, period});
	}

	public void cancelTask(Runnable task)
	{
		tasks.remove(task);
	}

	public void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			now++;
			for (Runnable task : new ArrayList<Runnable>(tasks.keySet()))
			{
				long[] due = tasks.get(task);
				if (due[0] <= now)
				{
					task.run();
					if (due[1] == 0)
					{
						tasks.remove(task);
					}
					due[0] += due[1];
				}
			}
		}
	}

	public void loadPlugin() throws Exception
	{
		Properties description = new Properties();
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.enable(this);
	}

	public Block writeSign(Player player, Location location, String... lines) throws Exception
	{
		callEvent(new SignChangeEvent(player, lines));
		return new Block(63, new Sign(location, lines));
	}

	public void click(Player player, Action action, Block block) throws Exception
	{
		callEvent(new PlayerInteractEvent(player, action, block));
	}

	// the README's example
	public static void main(String[] lines) throws Exception
	{
		Server server = new Server();
		server.loadPlugin();
		Player player = new Player("mobarena.signs.mob.create");
		World world = new World();
		Block sign = server.writeSign(player, new Location(world), lines);
		server.click(player, Action.RIGHT_CLICK_BLOCK, sign);
		server.click(player, Action.RIGHT_CLICK_BLOCK, sign);
		server.tick(300);
		for (String message : player.messages)
		{
			System.out.println(message);
		}
		System.out.println(world.entities.size() + " mobs: " + world.entities);
	}
}
