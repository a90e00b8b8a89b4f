// Stand-in for Forge's Cancelable.
package net.minecraftforge.eventbus.api;

public @interface Cancelable {}
