// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

public class Sign
{
	private final Location location;
	private final String[] lines;

	public Sign(Location location, String[] lines)
	{
		this.location = location;
		this.lines = lines;
	}

	public String getLine(int index)
	{
		// Fails for an index the caller gave no line for; a Bukkit sign always has four lines.
		return lines[index];
	}

	public Location getLocation()
	{
		return location;
	}

	public World getWorld()
	{
		return location.getWorld();
	}
}
