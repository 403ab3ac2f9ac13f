// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;

public class World
{
	public List<EntityType> entities = new ArrayList<EntityType>();

	/**
	 * Only records the type; Bukkit returns the spawned Entity.
	 */
	public void spawnEntity(Location location, EntityType type)
	{
		entities.add(type);
	}
}
