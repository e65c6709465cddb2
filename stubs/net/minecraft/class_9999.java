// Stand-in for Minecraft's ProjectileEntityRenderState.
package net.minecraft;

public class class_9999 {
}
