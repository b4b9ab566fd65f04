// Stand-in for Minecraft 1.16.5 with Forge, not the game.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
