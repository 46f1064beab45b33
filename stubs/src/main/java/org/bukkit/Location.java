// Server stand-in.
package org.bukkit;

/**
 * Holds whole block coordinates only, with no world or double position.
 */
public record Location(int getBlockX, int getBlockY, int getBlockZ) {}
