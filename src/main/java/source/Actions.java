/*
 * Starts a mob-arena session when a player right-clicks a sign whose first line contains
 * "[MobArena]" and whose second line contains "Start". The sign's third line names the session.
 * The `sessions` map acts as a lock that blocks a second start until the delayed second horde has
 * spawned. The first wave spawns at the sign at once, a countdown task messages the player each
 * second, and a delayed task spawns the second horde and frees the session.
 */
package source;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class Actions implements Listener 
{

// active arena sessions, keyed by "MobArena_" + third sign line
public HashMap<String, Boolean> sessions = new HashMap<String, Boolean>();
/**
 * Only right-clicks on sign blocks get past the checks. Every other interaction falls through with
 * no effect.
 */
@EventHandler(priority=EventPriority.HIGHEST)
public void onPlayerInteractEvent(PlayerInteractEvent event) 
{
	Player player = event.getPlayer();
	if (event.getAction() == Action.RIGHT_CLICK_BLOCK)
	{
		Block block = event.getClickedBlock();
		// 63 = sign post, 68 = wall sign
		if (block.getTypeId() == 63 || block.getTypeId() == 68)
		{
			final org.bukkit.block.Sign sign = (org.bukkit.block.Sign) block.getState();
			// getLine is zero-based, so line0, line1 and line2 are the first, second and third
			// lines printed on the sign.
			String line0 = sign.getLine(0);
			
			String line2 = sign.getLine(2);		
			String line1 = sign.getLine(1);
				
			if (line0.contains("[MobArena]") && line1.contains("Start"))
			{
				// A third line of "North" gives the key "MobArena_North", so all signs sharing a
				// third line share one session.
				final String session = "MobArena_".concat(line2);
				
				// Only key presence is tested; the stored Boolean value is never read.
				if (sessions.containsKey(session))
			  {	player.sendMessage(ChatColor.RED + "Session is already active, wait 60 seconds!");
			    return;}
				
				// The key stays until the delayed task removes it 300 ticks later, so clicks made
				// during that time are refused.
				sessions.put(session,true);
				player.sendMessage(ChatColor.RED + "First wave of Mob");
				
				
				Location pLoc = sign.getLocation();
				final World wld = sign.getWorld();
				// First wave of 14 mobs, all spawned on the sign's own location.
				wld.spawnEntity(pLoc, EntityType.ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.ENDERMAN); 
				wld.spawnEntity(pLoc, EntityType.ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.MAGMA_CUBE);
				wld.spawnEntity(pLoc, EntityType.ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.PIG_ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.PIG_ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.PIG_ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.PIG_ZOMBIE);
				wld.spawnEntity(pLoc, EntityType.PIG_ZOMBIE);
				// countdown to the second horde, once per second
				new BukkitRunnable ()
				{
					// Runs every 20 ticks after a 20-tick delay: 14 is decremented before
					// printing, so messages show 13 down to 0. The fifteenth run finds i at 0 and
					// cancels the task.
					int i = 14;
					
					public void run() 
					{
						if(i>0)
						{
						i--;
						player.sendMessage(ChatColor.DARK_GRAY + "Second horde Second horde of : "+i+" seconds");
						}
						else
						{
							// countdown finished, stop this task
							cancel();
						}
						
					}
				}.runTaskTimerAsynchronously(Mob.plugin, 20L, 20L);
				
				
				// second horde after a 300 tick delay, then the session is freed
				Mob.plugin.getServer().getScheduler().runTaskLater(Mob.plugin, new Runnable () 
				{
					public void run() 
					{
						// A fresh Location is fetched from the captured final sign, because the
						// outer pLoc is not final and cannot be used here.
						player.sendMessage(ChatColor.RED + "Second horde");
						Location pLoc = sign.getLocation();
						wld.spawnEntity(pLoc, EntityType.SKELETON);
						wld.spawnEntity(pLoc, EntityType.ZOMBIE);
						wld.spawnEntity(pLoc, EntityType.SKELETON);
						wld.spawnEntity(pLoc, EntityType.ZOMBIE);
						wld.spawnEntity(pLoc, EntityType.SKELETON);
						wld.spawnEntity(pLoc, EntityType.SPIDER);
						wld.spawnEntity(pLoc, EntityType.ZOMBIE);
						wld.spawnEntity(pLoc, EntityType.SKELETON);
						wld.spawnEntity(pLoc, EntityType.ZOMBIE);
						wld.spawnEntity(pLoc, EntityType.SPIDER);
						wld.spawnEntity(pLoc, EntityType.SKELETON);
						wld.spawnEntity(pLoc, EntityType.ZOMBIE);
						wld.spawnEntity(pLoc, EntityType.SKELETON);
						wld.spawnEntity(pLoc, EntityType.ZOMBIE);
						wld.spawnEntity(pLoc, EntityType.SKELETON);
						wld.spawnEntity(pLoc, EntityType.SPIDER);
						wld.spawnEntity(pLoc, EntityType.ZOMBIE);
						wld.spawnEntity(pLoc, EntityType.SPIDER);
						wld.spawnEntity(pLoc, EntityType.ZOMBIE);
						wld.spawnEntity(pLoc, EntityType.SPIDER);
						// Removing the key after the 20 spawns lets the same sign start a new
						// session.
						sessions.remove(session);
					} 
				}, 300L );
				}
			}
		}
	}
}
