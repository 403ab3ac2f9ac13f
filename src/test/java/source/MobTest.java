/*
 * Loads the plug-in into the stub server, writes arena signs as players with or without the create
 * permission, right-clicks them, advances ticks, and checks the world's entity count and the
 * player's messages.
 */
package source;

import static org.junit.Assert.assertEquals;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.junit.Test;

public class MobTest
{
	/**
	 * JUnit makes a new instance per test, so each test gets a fresh server and world.
	 */
	Server server = new Server();
	World world = new World();
	Player player = new Player("mobarena.signs.mob.create");

	Block sign(Player writer, String... lines) throws Exception
	{
		return server.writeSign(writer, new Location(world), lines);
	}

	void click(Block sign) throws Exception
	{
		server.click(player, Action.RIGHT_CLICK_BLOCK, sign);
	}

	@Test
	public void arenaSigns() throws Exception
	{
		server.loadPlugin();
		// Neither a sign by a player without the permission nor one with a malformed header should
		// spawn anything.
		click(sign(new Player(), "[MobArena]", "Start", "A"));
		click(sign(player, "[MobArena", "Start", "B"));
		assertEquals(0, world.entities.size());
		click(sign(player, "[MobArena]", "Start", "C"));
		assertEquals(14, world.entities.size());
	}

	@Test
	public void arenaSession() throws Exception
	{
		server.loadPlugin();
		Block sign = sign(player, "[MobArena]", "Start", "A");
		click(sign);
		click(sign(player, "[MobArena]", "Start", "A"));
		click(sign(player, "[MobArena]", "Stop", "B"));
		assertEquals(14, world.entities.size());
		server.tick(300);
		assertEquals(34, world.entities.size());
		assertEquals(20, player.messages.size());
		click(sign);
		assertEquals(48, world.entities.size());
	}
}
