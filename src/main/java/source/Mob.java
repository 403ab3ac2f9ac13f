package source;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: registers the arena sign listeners.
 */
public class Mob extends JavaPlugin 
{

	public static Mob plugin;

	public void onEnable()
	{
		plugin = this;
		getServer().getPluginManager().registerEvents(new Sign(), this);
		getServer().getPluginManager().registerEvents(new Actions(), this);
	}
}
