// Stand-in for Blaze3D's PoseStack (nothing is drawn).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
