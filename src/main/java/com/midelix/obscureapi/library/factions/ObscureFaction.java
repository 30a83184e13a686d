/*
 * Tracks one faction: a display label, a reputation cap and each player's reputation by UUID,
 * stored as given. The ally and neutral checks both read through getRep.
 */
package com.midelix.obscureapi.library.factions;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;

public class ObscureFaction {
    private final String label;
    private final int maxRep;
    // Each player's reputation, by the player's UUID. A player with no entry has not discovered the faction.
    private final Map<UUID, Integer> reputation = new HashMap<>();

    public ObscureFaction(String label, int maxRep) {
        this.label = label;
        this.maxRep = maxRep;
    }

    public String getLabel() {
        return label;
    }

    public int getMaxRep() {
        return maxRep;
    }

    public void setRep(Player player, int rep) {
        reputation.put(player.m_142081_(), rep);
    }

    public int getRep(Player player) {
        // A player with no entry reads as 0, so isNeutral also holds for undiscovered players.
        return reputation.getOrDefault(player.m_142081_(), 0);
    }

    public boolean isDiscovered(Player player) {
        return reputation.containsKey(player.m_142081_());
    }

    public boolean isAlly(Player player) {
        // Negative reputation, such as -3, is neither ally nor neutral.
        return getRep(player) > 0;
    }

    public boolean isNeutral(Player player) {
        return getRep(player) == 0;
    }
}
