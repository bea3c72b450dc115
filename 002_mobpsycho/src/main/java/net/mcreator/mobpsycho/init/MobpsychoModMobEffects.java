package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.potion.Aura2MobEffect;
import net.mcreator.mobpsycho.potion.AuraMobEffect;
import net.mcreator.mobpsycho.potion.BMobEffect;
import net.mcreator.mobpsycho.potion.CooldownMobEffect;
import net.mcreator.mobpsycho.potion.Grab2MobEffect;
import net.mcreator.mobpsycho.potion.JMobEffect;
import net.mcreator.mobpsycho.potion.NMobEffect;
import net.mcreator.mobpsycho.potion.PsychicgrabMobEffect;
import net.mcreator.mobpsycho.potion.PsychicpotMobEffect;
import net.mcreator.mobpsycho.potion.PsychicpresencesMobEffect;
import net.mcreator.mobpsycho.potion.PsychicpullMobEffect;
import net.mcreator.mobpsycho.potion.PsychicshielddMobEffect;
import net.mcreator.mobpsycho.potion.Pull2MobEffect;
import net.mcreator.mobpsycho.potion.SpiritMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobpsychoModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mobpsycho");
	public static final RegistryObject<MobEffect> PSYCHICPULL = REGISTRY.register("psychicpull", () -> new PsychicpullMobEffect());
	public static final RegistryObject<MobEffect> PULL_2 = REGISTRY.register("pull_2", () -> new Pull2MobEffect());
	public static final RegistryObject<MobEffect> PSYCHICGRAB = REGISTRY.register("psychicgrab", () -> new PsychicgrabMobEffect());
	public static final RegistryObject<MobEffect> GRAB_2 = REGISTRY.register("grab_2", () -> new Grab2MobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN = REGISTRY.register("cooldown", () -> new CooldownMobEffect());
	public static final RegistryObject<MobEffect> AURA = REGISTRY.register("aura", () -> new AuraMobEffect());
	public static final RegistryObject<MobEffect> PSYCHICPRESENCES = REGISTRY.register("psychicpresences", () -> new PsychicpresencesMobEffect());
	public static final RegistryObject<MobEffect> PSYCHICSHIELDD = REGISTRY.register("psychicshieldd", () -> new PsychicshielddMobEffect());
	public static final RegistryObject<MobEffect> J = REGISTRY.register("j", () -> new JMobEffect());
	public static final RegistryObject<MobEffect> PSYCHICPOT = REGISTRY.register("psychicpot", () -> new PsychicpotMobEffect());
	public static final RegistryObject<MobEffect> AURA_2 = REGISTRY.register("aura_2", () -> new Aura2MobEffect());
	public static final RegistryObject<MobEffect> N = REGISTRY.register("n", () -> new NMobEffect());
	public static final RegistryObject<MobEffect> B = REGISTRY.register("b", () -> new BMobEffect());
	public static final RegistryObject<MobEffect> SPIRIT = REGISTRY.register("spirit", () -> new SpiritMobEffect());
}
