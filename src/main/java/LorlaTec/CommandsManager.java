/*
 * Maps event ID strings to ordered lists of in-game command lines and returns the list for a
 * requested ID. init picks where the table comes from: the literal table written into the class,
 * or, in debug mode, a JSON file read with Gson, with the literal table as the fallback whenever
 * that read fails. Whichever object init produces is kept in the static instance field that
 * getCommands reads, so init has to run before the first lookup. Lines come back exactly as
 * stored, including the %target% and %name% tokens and control lines such as /loop, /wait and
 * /random, so substituting and interpreting them is left to the caller.
 */
package LorlaTec;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import java.io.FileReader;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.io.IOUtils;

/**
 * Declares no constructor, so the implicit one runs the field initializer and builds a fresh copy
 * of the whole table for every object. That happens in both branches of init and in its fallback.
 * In the buff_ and debuff_ entries the order of lines matters. The first execute line tags the
 * target only if it lacks that tag, and the next lines give effects only to targets carrying it.
 * The opposite tag's effects are then cleared, and that tag is removed last, because the clear
 * lines select by it. For example, buff_travel on a player tagged debuff_travel adds buff_travel,
 * gives three effects, clears slowness and weight, then drops debuff_travel.
 */
public class CommandsManager {

    /**
     * Keys are event IDs and each value is that event's lines in run order; the table holds 52
     * entries. Guava's builder rejects null keys and values, and it rejects a repeated key at
     * build(). An entry whose ID already exists would therefore make every construction of this
     * class throw, including the fallback in init. Every /loop has a matching /loop_end and every
     * /random a matching /random_end, with nesting in buff_all_fly and mass_mobs. Edits should
     * keep that pairing, since the lines are passed on unchanged. Effect durations in vanilla
     * effect give lines are in seconds, so 180 means three minutes.
     */
    private final Map<String, String[]> commandsMap = ImmutableMap.<String, String[]>builder()
//=====================================================EVENTS==================================================================================

            //TEST EVENT
            .put("test_event", new String[]
            {
                    "/playsound minecraft:entity.shulker.teleport player %target% ~ ~ ~ 0.75 1 0.75",
                    "/random",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:bow\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:wooden_sword\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:wooden_axe\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:wooden_shovel\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:zombie %name% 1 3 4 0 0 3 4 {ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:zombie %name% 1 3 4 0 0 3 4 {IsBaby:1,ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:zombie %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_sword\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:zombie %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_pickaxe\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:zombie %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_shovel\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:husk %name% 1 3 4 0 0 3 4 {ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:husk %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_sword\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:husk %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_pickaxe\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:husk %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_shovel\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:stray %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:bow\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:witch %name% 1 3 4 0 0 3 4",
                    "/bft_summon %target% minecraft:wither_skeleton %name% 1 3 4 0 0 3 4",
                    "/random_end",
            })

            //DAYTIME
            .put("daytime", new String[]
            {
                    "/playsound minecraft:block.lever.click player %target% ~ ~ ~ 0.75 1 0.75",
                    "/time set day",
                    "/weather clear"
            })

            //NIGHTTIME
            .put("nighttime", new String[]
            {
                    "/playsound minecraft:block.lever.click player %target% ~ ~ ~ 0.75 1 0.75",
                    "/time set night"
            })

            //HELP EVENTS

            //BUFF TRAVEL
            .put("buff_travel", new String[]
            { //BUFF TRAVEL
                    "/playsound minecraft:entity.generic.drink player %target% ~ ~ ~ 0.75 1 0.75",
                    "/execute as %target%[tag=!buff_travel] run tag @s add buff_travel",

                    "/execute as %target%[tag=buff_travel] run effect give @s minecraft:speed 180 5",
                    "/execute as %target%[tag=buff_travel] run effect give @s minecraft:dolphins_grace 180 3",
                    "/execute as %target%[tag=buff_travel] run effect give @s minecraft:jump_boost 180 1",

                    //DEBUFF TRAVEL
                    "/execute as %target%[tag=debuff_travel] run effect clear @s minecraft:slowness",
                    "/execute as %target%[tag=debuff_travel] run effect clear @s garlato:weight",

                    "/execute as %target%[tag=debuff_travel] run tag @s remove debuff_travel"
            })

            //BUFF VISION
            .put("buff_vision", new String[]
            { //BUFF VISION
                    "/playsound minecraft:entity.generic.drink player %target% ~ ~ ~ 0.75 1 0.75",
                    "/execute as %target%[tag=!buff_vision] run tag @s add buff_vision",

                    "/execute as %target%[tag=buff_vision] run effect give @s minecraft:conduit_power 90",
                    "/execute as %target%[tag=buff_vision] run effect give @s minecraft:night_vision 90",

                    //DEBUFF VISION
                    "/execute as %target%[tag=debuff_vision] run effect clear @s minecraft:blindness",
                    "/execute as %target%[tag=debuff_vision] run effect clear @s minecraft:glowing",

                    "/execute as %target%[tag=debuff_vision] run tag @s remove debuff_vision"
            })

            //BUFF MINER
            .put("buff_miner", new String[]
            { //BUFF MINER
                    "/playsound minecraft:entity.generic.drink player %target% ~ ~ ~ 0.75 1 0.75",
                    "/execute as %target%[tag=!buff_miner] run tag @s add buff_miner",

                    "/execute as %target%[tag=buff_miner] run effect give @s minecraft:haste 180 4",
                    "/execute as %target%[tag=buff_miner] run effect give @s garlato:climb 180",

                    //DEBUFF MINER
                    "/execute as %target%[tag=debuff_miner] run effect clear @s minecraft:mining_fatigue",
                    "/execute as %target%[tag=debuff_miner] run effect clear @s garlato:disorganization",

                    "/execute as %target%[tag=debuff_miner] run tag @s remove debuff_miner"
            })

            //BUFF COMBAT
            .put("buff_combat", new String[]
            { //BUFF COMBAT
                    "/playsound minecraft:entity.generic.drink player %target% ~ ~ ~ 0.75 1 0.75",
                    "/execute as %target%[tag=!buff_combat] run tag @s add buff_combat",

                    "/execute as %target%[tag=buff_combat] run effect give @s minecraft:strength 180 1",
                    "/execute as %target%[tag=buff_combat] run effect give @s minecraft:regeneration 180 1",
                    "/execute as %target%[tag=buff_combat] run effect give @s minecraft:resistance 180 1",

                    //DEBUFF COMBAT
                    "/execute as %target%[tag=debuff_combat] run effect clear @s minecraft:weakness",
                    "/execute as %target%[tag=debuff_combat] run effect clear @s minecraft:unluck",

                    "/execute as %target%[tag=debuff_combat] run tag @s remove debuff_combat"
            })

            //BUFF ALL
            .put("buff_all_glow", new String[]
            { //BUFF ALL
                    "/playsound minecraft:entity.splash_potion.break player %target% ~ ~5 ~ 0.75 1 0.75",
                    "/loop 60", //1 minute
                    "/execute as @e[type=!player] run effect give @s minecraft:glowing 2",
                    "/wait 1000",
                    "/loop_end"
            })

            .put("buff_all_fly", new String[]
            { //BUFF ALL
                    "/playsound minecraft:entity.splash_potion.break player %target% ~ ~5 ~ 0.75 1 0.75",

                    "/loop 4",
                    "/loop 12",
                    "/execute as @e[type=!player] run effect give @s minecraft:levitation 2",
                    "/wait 1000",
                    "/loop_end",

                    "/loop 3",
                    "/execute as @e[type=!player] run effect give @s minecraft:slow_falling 10",
                    "/wait 1000",
                    "/loop_end",

                    "/loop_end"
            })

            //BUFF FLIGHT
            .put("buff_flight", new String[]
            { //BUFF FLIGHT
                    "/playsound minecraft:entity.generic.drink player %target% ~ ~ ~ 0.75 1 0.75",
                    "/execute as %target%[tag=!buff_flight] run tag @s add buff_flight",

                    "/execute as %target%[tag=buff_flight] run effect give @s garlato:flight 180",
            })

            //KILL ALL MONSTERS
            .put("killall", new String[]
            {
                    "/playsound minecraft:entity.player.levelup player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_kill_all_monsters"
            })

            //DEBUFF EVENTS

            //DEBUFF TRAVEL
            .put("debuff_travel", new String[]
            { //DEBUFF TRAVEL
                    "/playsound minecraft:entity.generic.drink player %target% ~ ~ ~ 0.75 1 0.75",
                    "/execute as %target%[tag=!debuff_travel] run tag @s add debuff_travel",

                    "/execute as %target%[tag=debuff_travel] run effect give @s minecraft:slowness 180 1",
                    "/execute as %target%[tag=debuff_travel] run effect give @s garlato:weight 180 2",

                    //BUFF TRAVEL
                    "/execute as %target%[tag=buff_travel] run effect clear @s minecraft:speed",
                    "/execute as %target%[tag=buff_travel] run effect clear @s minecraft:dolphins_grace",
                    "/execute as %target%[tag=buff_travel] run effect clear @s minecraft:jump_boost",

                    "/execute as %target%[tag=buff_travel] run tag @s remove buff_travel"
            })

            //DEBUFF VISION
            .put("debuff_vision", new String[]
            { //DEBUFF VISION
                    "/playsound minecraft:entity.generic.drink player %target% ~ ~ ~ 0.75 1 0.75",
                    "/execute as %target%[tag=!debuff_vision] run tag @s add debuff_vision",

                    "/execute as %target%[tag=debuff_vision] run effect give @s minecraft:blindness 90",
                    "/execute as %target%[tag=debuff_vision] run effect give @s minecraft:glowing 90",

                    //BUFF VISION
                    "/execute as %target%[tag=buff_vision] run effect clear @s minecraft:conduit_power",
                    "/execute as %target%[tag=buff_vision] run effect clear @s minecraft:night_vision",

                    "/execute as %target%[tag=buff_vision] run tag @s remove buff_vision"
            })

            //DEBUFF MINER
            .put("debuff_miner", new String[]
            { //DEBUFF MINER
                    "/playsound minecraft:entity.generic.drink player %target% ~ ~ ~ 0.75 1 0.75",
                    "/execute as %target%[tag=!debuff_miner] run tag @s add debuff_miner",

                    "/execute as %target%[tag=debuff_miner] run effect give @s minecraft:mining_fatigue 180 1",
                    "/execute as %target%[tag=debuff_miner] run effect give @s garlato:disorganization 120",

                    //BUFF MINER
                    "/execute as %target%[tag=buff_miner] run effect clear @s minecraft:haste",
                    "/execute as %target%[tag=buff_miner] run effect clear @s garlato:climb",

                    "/execute as %target%[tag=buff_miner] run tag @s remove buff_miner"
            })

            //DEBUFF COMBAT
            .put("debuff_combat", new String[]
            { //DEBUFF COMBAT
                    "/playsound minecraft:entity.generic.drink player %target% ~ ~ ~ 0.75 1 0.75",
                    "/execute as %target%[tag=!debuff_combat] run tag @s add debuff_combat",

                    "/execute as %target%[tag=debuff_combat] run effect give @s minecraft:weakness 180",
                    "/execute as %target%[tag=debuff_combat] run effect give @s minecraft:unluck 180 1",

                    //BUFF COMBAT
                    "/execute as %target%[tag=buff_combat] run effect clear @s minecraft:strength",
                    "/execute as %target%[tag=buff_combat] run effect clear @s minecraft:regeneration",
                    "/execute as %target%[tag=buff_combat] run effect clear @s minecraft:resistance",

                    "/execute as %target%[tag=buff_combat] run tag @s remove buff_combat"
            })

            //DEBUFF ALL
            .put("debuff_all_invis", new String[]
            { //DEBUFF ALL
                    "/playsound minecraft:entity.splash_potion.break player %target% ~ ~5 ~ 0.75 1 0.75",
                    "/loop 60",
                    "/execute as @e[type=!player] run effect give @s minecraft:invisibility 2",
                    "/wait 1000",
                    "/loop_end"
            })

            .put("debuff_all_speed", new String[]
            { //DEBUFF ALL
                    "/playsound minecraft:entity.splash_potion.break player %target% ~ ~5 ~ 0.75 1 0.75",
                    "/loop 60",
                    "/execute as @e[type=!player] run effect give @s minecraft:speed 2 1",
                    "/wait 1000",
                    "/loop_end"
            })

            //MAJOR TRAP EVENTS

            //TRAP WEB
            .put("web_trap", new String[]
            { //TRAP WEB
                    "/playsound minecraft:entity.spider.ambient player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_set_block_all_players 0 2 0 cobweb keep",

                    "/bft_set_block_all_players 1 1 1 cobweb keep",
                    "/bft_set_block_all_players 1 0 0 cobweb keep",
                    "/bft_set_block_all_players 1 1 -1 cobweb keep",

                    "/bft_set_block_all_players 0 0 1 cobweb keep",
                    "/bft_set_block_all_players -1 1 1 cobweb keep",
                    "/bft_set_block_all_players -1 0 0 cobweb keep",
                    "/bft_set_block_all_players -1 1 -1 cobweb keep",
                    "/bft_set_block_all_players 0 0 -1 cobweb keep",

                    "/bft_set_block_all_players 2 1 0 cobweb keep",
                    "/bft_set_block_all_players 0 1 2 cobweb keep",
                    "/bft_set_block_all_players -2 1 0 cobweb keep",
                    "/bft_set_block_all_players 0 1 -2 cobweb keep",
            })

            //THOR THUNDER
            .put("thor_thunder", new String[]
            { //THOR THUNDER
                    "/playsound minecraft:entity.lightning_bolt.thunder player %target% ~ ~ ~ 0.75 1 0.75",
                    "/effect give %target% garlato:lightning 2",

                    "/execute as %target%[tag=buff_flight] run effect clear @s garlato:flight",
                    "/execute as %target%[tag=buff_flight] run tag @s remove buff_flight"
            })

            //FUN EVENTS

            //CLEAR INVENTORY
            .put("clear_kill", new String[]
            { //DEATH
                    "/playsound minecraft:block.note_block.pling player %target% ~ ~ ~ 0.75 1 0.75",

                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"Death Timer: \",\"color\":\"red\"},{\"text\":\"10\",\"color\":\"white\"}]",
                    "/wait 1000",
                    "/playsound minecraft:block.note_block.pling player %target% ~ ~ ~ 0.70 1 0.70",
                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"Death Timer: \",\"color\":\"red\"},{\"text\":\"9\",\"color\":\"white\"}]",
                    "/wait 1000",
                    "/playsound minecraft:block.note_block.pling player %target% ~ ~ ~ 0.65 1 0.65",
                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"Death Timer: \",\"color\":\"red\"},{\"text\":\"8\",\"color\":\"white\"}]",
                    "/wait 1000",
                    "/playsound minecraft:block.note_block.pling player %target% ~ ~ ~ 0.60 1 0.60",
                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"Death Timer: \",\"color\":\"red\"},{\"text\":\"7\",\"color\":\"white\"}]",
                    "/wait 1000",
                    "/playsound minecraft:block.note_block.pling player %target% ~ ~ ~ 0.55 1 0.55",
                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"Death Timer: \",\"color\":\"red\"},{\"text\":\"6\",\"color\":\"white\"}]",
                    "/wait 1000",
                    "/playsound minecraft:block.note_block.pling player %target% ~ ~ ~ 0.50 1 0.50",
                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"Death Timer: \",\"color\":\"red\"},{\"text\":\"5\",\"color\":\"white\"}]",
                    "/wait 1000",
                    "/playsound minecraft:block.note_block.pling player %target% ~ ~ ~ 0.50 1 0.50",
                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"Death Timer: \",\"color\":\"red\"},{\"text\":\"4\",\"color\":\"white\"}]",
                    "/wait 1000",
                    "/playsound minecraft:block.note_block.pling player %target% ~ ~ ~ 0.50 1 0.50",
                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"Death Timer: \",\"color\":\"red\"},{\"text\":\"3\",\"color\":\"white\"}]",
                    "/wait 1000",
                    "/playsound minecraft:block.note_block.pling player %target% ~ ~ ~ 0.50 1 0.50",
                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"Death Timer: \",\"color\":\"red\"},{\"text\":\"2\",\"color\":\"white\"}]",
                    "/wait 1000",
                    "/playsound minecraft:block.note_block.pling player %target% ~ ~ ~ 0.50 1 0.50",
                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"Death Timer: \",\"color\":\"red\"},{\"text\":\"1\",\"color\":\"white\"}]",
                    "/wait 1000",
                    "/playsound minecraft:block.note_block.bass player %target% ~ ~ ~ 0.50 1 0.50",

                    "/kill @e[type=item]",
                    "/clear %target%",
                    "/effect give %target% minecraft:instant_damage 1 20",

                    "/wait 1000",
                    "/tellraw %target% [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"},{\"text\":\"YOU DIED\",\"color\":\"red\"}]"
            })

            //RANDOM EXPLOSIONS
            .put("self_expl", new String[]
            { //SELF_EXPL
                    "/playsound minecraft:entity.firework_rocket.launch player %target% ~ ~ ~ 0.75 1 0.75",
                    "/wait 1000",

                    "/give %target% minecraft:potion{Potion:\"minecraft:water\",CustomPotionEffects:[{Id:11,Amplifier:4,Duration:150},{Id:28,Duration:400}],display:{Name:\"\\\"Drink Me\\\"\"}}",
                    "/effect give %target% garlato:disorganization 3",

                    "/wait 500",

                    "/effect give %target% garlato:explode 1",
                    "/effect give %target% garlato:launch 5",

                    "/wait 5000",

                    "/effect give %target% garlato:explode 3",
                    "/effect give %target% garlato:explode 1 1",

                    "/wait 100",
                    "/effect give %target% minecraft:instant_damage 1 9" //KILL
            })

            .put("mobs_expl", new String[]
            { //MOBS_EXPL
                    "/playsound minecraft:entity.firework_rocket.launch player %target% ~ ~ ~ 0.75 1 0.75",
                    "/wait 1000",

                    "/bft_explode_all_monsters 3"
            })


//=====================================================MOBS==================================================================================

//CREEPERS MOBS

            .put("normal_creeper", new String[]
            { //NORMAL CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% garlato:creeper %name% 1 2 3 0 0 2 3"
            })

            .put("medium_creeper", new String[]
            { //MEDIUM CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% garlato:creeper %name% 1 2 3 0 0 2 3 {ExplosionRadius:7}"
            })

            .put("big_creeper", new String[]
            { //BIG CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% garlato:creeper %name% 1 2 3 0 0 2 3 {ExplosionRadius:13}"
            })

            .put("void_creeper", new String[]
            { //VOID CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% minecraft:creeper %name% 1 2 3 0 0 2 3 {powered:1,Fuse:120,ExplosionRadius:33,ignited:1,NoGravity:1b,Invulnerable:1}"
            })

            .put("fly_creeper", new String[]
            { //FLY CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% garlato:fly_creeper %name% 1 2 3 0 0 2 3"
            })

            .put("invis_creeper", new String[]
            { //INVIS CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% garlato:creeper %name% 1 2 3 0 0 2 3 {ActiveEffects:[{Id:14,Amplifier:0,Duration:99999}]}"
            })

            .put("water_creeper", new String[]
            { //WATER CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% garlato:water_creeper %name% 1 2 3 0 0 2 3"
            })

            .put("teleport_creeper", new String[]
            { //TELEPORT CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% garlato:teleport_creeper %name% 1 2 3 0 0 2 3"
            })

            .put("fire_creeper", new String[]
            { //FIRE CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% garlato:fire_creeper %name% 1 2 3 0 0 2 3"
            })

            .put("magnet_creeper", new String[]
            { //MAGNET CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% garlato:magnet_creeper %name% 1 4 5 0 0 4 5"
            })

            .put("magma_creeper", new String[]
            { //MAGMA CREEPER
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% garlato:magma_creeper %name% 1 2 3 0 0 2 3"
            })

            .put("mass_creepers", new String[]
            { //BOOM BOOM BOOM
                    "/playsound minecraft:entity.creeper.hurt player %target% ~ ~ ~ 0.75 1 0.75",

                    "/loop 60",
                    "/bft_summon_top %target% minecraft:creeper %name% 1 3 9 3 9 3 9 {ExplosionRadius:2,Fuse:20}",
                    "/wait 500",
                    "/loop_end"
            })

            //RANDOM MOB
            .put("random_mob", new String[]
            {  //RANDOM MOB
                    "/playsound minecraft:entity.shulker.teleport player %target% ~ ~ ~ 0.75 1 0.75",
                    "/random",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:bow\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:wooden_sword\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:wooden_axe\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:wooden_shovel\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:zombie %name% 1 3 4 0 0 3 4 {ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:zombie %name% 1 3 4 0 0 3 4 {IsBaby:1,ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:zombie %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_sword\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:zombie %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_pickaxe\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:zombie %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_shovel\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:husk %name% 1 3 4 0 0 3 4 {ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:husk %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_sword\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:husk %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_pickaxe\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:husk %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:golden_shovel\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:stray %name% 1 3 4 0 0 3 4 {HandItems:[{id:\"minecraft:bow\",Count:1}],ArmorItems:[{},{},{},{Count:1,id:oak_button}]}",
                    "/bft_summon %target% minecraft:witch %name% 1 3 4 0 0 3 4",
                    "/bft_summon %target% minecraft:wither_skeleton %name% 1 3 4 0 0 3 4",
                    "/random_end",
            })

            //RANDOM JOCKEY
            .put("random_jockey", new String[]
            {  //RANDOM JOCKEY
                    "/playsound minecraft:entity.shulker.teleport player %target% ~ ~ ~ 0.75 1 0.75",
                    "/random",
                    "/bft_summon %target% minecraft:slime %name% 1 3 4 0 0 3 4 {Size:0,Passengers:[{id:\"minecraft:creeper\"}]}",
                    "/bft_summon %target% minecraft:bat %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:creeper\"}]}",
                    "/bft_summon %target% minecraft:silverfish %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:creeper\"}]}",
                    "/bft_summon %target% minecraft:chicken %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:creeper\"}]}",
                    "/bft_summon %target% minecraft:spider %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:creeper\"}]}",
                    "/bft_summon %target% minecraft:boat %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:creeper\"}]}",
                    "/bft_summon %target% minecraft:slime %name% 1 3 4 0 0 3 4 {Size:0,Passengers:[{id:\"minecraft:witch\"}]}",
                    "/bft_summon %target% minecraft:bat %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:witch\"}]}",
                    "/bft_summon %target% minecraft:silverfish %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:witch\"}]}",
                    "/bft_summon %target% minecraft:chicken %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:witch\"}]}",
                    "/bft_summon %target% minecraft:spider %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:witch\"}]}",
                    "/bft_summon %target% minecraft:boat %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:witch\"}]}",
                    "/bft_summon %target% minecraft:slime %name% 1 3 4 0 0 3 4 {Size:0,Passengers:[{id:\"minecraft:skeleton\",HandItems:[{id:\"minecraft:bow\",Count:1}]}]}",
                    "/bft_summon %target% minecraft:bat %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:skeleton\",HandItems:[{id:\"minecraft:bow\",Count:1}]}]}",
                    "/bft_summon %target% minecraft:spider %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:skeleton\",HandItems:[{id:\"minecraft:bow\",Count:1}]}]}",
                    "/bft_summon %target% minecraft:pig %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:skeleton\",HandItems:[{id:\"minecraft:bow\",Count:1}]}]}",
                    "/bft_summon %target% minecraft:boat %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:skeleton\",HandItems:[{id:\"minecraft:bow\",Count:1}]}]}",
                    "/bft_summon %target% minecraft:skeleton_horse %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:skeleton\",HandItems:[{id:\"minecraft:bow\",Count:1}]}]}",
                    "/bft_summon %target% minecraft:rabbit %name% 1 3 4 0 0 3 4 {RabbitType:99,Passengers:[{id:\"minecraft:skeleton\",HandItems:[{id:\"minecraft:bow\",Count:1}]}]}",
                    "/bft_summon %target% minecraft:spider %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:husk\",ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:pig %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:husk\",ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:skeleton_horse %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:husk\",ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:donkey %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:husk\",ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:spider %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:zombie\",ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:pig %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:zombie\",ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:skeleton_horse %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:zombie\",ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:donkey %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:zombie\",ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:slime %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:zombie\",IsBaby:1,ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:bat %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:zombie\",IsBaby:1,ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:chicken %name% 1 3 4 0 0 3 4 {IsChickenJockey:1,Passengers:[{id:\"minecraft:zombie\",IsBaby:1,ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:rabbit %name% 1 3 4 0 0 3 4 {RabbitType:99,Passengers:[{id:\"minecraft:zombie\",IsBaby:1,ArmorItems:[{},{},{},{Count:1,id:oak_button}]}]}",
                    "/bft_summon %target% minecraft:bat %name% 1 3 4 0 0 3 4 {Passengers:[{id:\"minecraft:ghast\"}]}",
                    "/random_end",
            })

            //GHAST - MOB
            .put("ghast_mob", new String[]
            { //GHAST
                    "/playsound minecraft:entity.shulker.teleport player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon_top %target% minecraft:ghast %name% 1 0 0 6 10 0 0",
            })

            //SLIME - MOB
            .put("slime_mob", new String[]
            { //SLIME
                    "/playsound minecraft:entity.shulker.teleport player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% minecraft:slime Slime 1 2 3 0 0 2 3 {Size:0,Passengers:[{id:slime,Size:1,Passengers:[{id:slime,Size:2,Passengers:[{id:slime,Size:3,Passengers:[{id:slime,Size:4,Passengers:[{id:slime,Size:5,Passengers:[{id:slime,Size:6}]}]}]}]}]}]}",
            })

            //RAIDERS - MOBS
            .put("raiders_group", new String[]
            { //RAIDERS
                    "/playsound minecraft:entity.shulker.teleport player %target% ~ ~ ~ 0.75 1 0.75",

                    "/playsound minecraft:entity.shulker.teleport player %target% ~ ~ ~ 0.75 1 0.75",
                    "/playsound minecraft:entity.shulker.teleport player %target% ~ ~ ~ 0.75 1 0.75",

                    "/bft_summon %target% minecraft:pillager %name% 2 4 5 0 0 4 5",
                    "/bft_summon %target% minecraft:vindicator %name% 1 4 5 0 0 4 5",
                    "/random",
                    "/bft_summon %target% minecraft:evoker %name% 1 4 5 0 0 4 5 {DeathLootTable:none}",
                    "/bft_summon %target% minecraft:ravager %name% 1 4 5 0 0 4 5 {DeathLootTable:none}",
                    "/random_end",
                    "/execute as @e[type=ravager] run attribute @s minecraft:generic.max_health base set 40"
            })

            //BOOM BOOM BOOM
            .put("mass_mobs", new String[]
            { //BOOM BOOM BOOM
                    "/loop 60",
                    "/playsound minecraft:entity.shulker.teleport player %target% ~ ~ ~ 0.2",
                    "/random",

                    "/bft_summon %target% minecraft:skeleton %name% 1 3 10 3 9 3 10 {HandItems:[{id:\"minecraft:bow\",Count:1}]}",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 10 3 9 3 10 {HandItems:[{id:\"minecraft:wooden_sword\",Count:1}]}",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 10 3 9 3 10 {HandItems:[{id:\"minecraft:wooden_axe\",Count:1}]}",
                    "/bft_summon %target% minecraft:skeleton %name% 1 3 10 3 9 3 10 {HandItems:[{id:\"minecraft:wooden_shovel\",Count:1}]}",

                    "/bft_summon %target% minecraft:zombie %name% 1 3 10 3 9 3 10",

                    "/bft_summon %target% minecraft:spider %name% 1 3 10 3 9 3 10",
                    "/bft_summon %target% minecraft:drowned %name% 1 3 10 3 9 3 10",
                    "/random_end",
                    "/wait 500",
                    "/loop_end"
            })

//Wither mob
            .put("wither_mob", new String[]
            { //BOOM BOOM BOOM
                    "/playsound minecraft:entity.wither.spawn player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_summon %target% minecraft:wither %name% 1 5 5 0 0 5 5 {Health:120,Attributes:[{Name:\"minecraft:generic.maxHealth\",Base:120}]}",
                    "/execute as @e[type=wither] run attribute @s minecraft:generic.max_health base set 120"
            })

//=====================================================PRESENTS==================================================================================

            .put("give_food", new String[]
            { //GIVE_FOOD
                    "/playsound minecraft:block.shulker_box.open player %target% ~ ~ ~ 0.75 1 0.75",
                    "/random",
                    "/give %target% minecraft:cooked_beef 64",
                    "/give %target% minecraft:cooked_chicken 64",
                    "/give %target% minecraft:cooked_porkchop 64",
                    "/give %target% minecraft:cooked_salmon 64",
                    "/give %target% minecraft:cooked_rabbit 64",
                    "/give %target% minecraft:baked_potato 64",
                    "/random_end",
            })

            .put("give_nametag", new String[]
            { //GIVE_NAMETAG
                    "/playsound minecraft:block.anvil.use player %target% ~ ~ ~ 0.75 1 0.75",
                    "/give %target% minecraft:name_tag{display:{Name:'{\"text\":\"%name%\"}'}}"
            })

            .put("give_tools", new String[]
            { //GIVE_TOOLS
                    "/playsound minecraft:block.shulker_box.open player %target% ~ ~ ~ 0.75 1 0.75",
                    "/random",
                    "/give %target% minecraft:stone_pickaxe",
                    "/give %target% minecraft:iron_pickaxe",
                    "/give %target% minecraft:golden_pickaxe",
                    "/give %target% minecraft:diamond_pickaxe",
                    "/random_end",
                    "/random",
                    "/give %target% minecraft:stone_axe",
                    "/give %target% minecraft:iron_axe",
                    "/give %target% minecraft:golden_axe",
                    "/give %target% minecraft:diamond_axe",
                    "/random_end",
                    "/random",
                    "/give %target% minecraft:stone_shovel",
                    "/give %target% minecraft:iron_shovel",
                    "/give %target% minecraft:golden_shovel",
                    "/give %target% minecraft:diamond_shovel",
                    "/random_end",
                    "/give %target% minecraft:torch 64"
            })

            .put("give_combat", new String[]
            { //GIVE_COMBAT
                    "/playsound minecraft:block.shulker_box.open player %target% ~ ~ ~ 0.75 1 0.75",
                    "/random",
                    "/give %target% minecraft:leather_boots",
                    "/give %target% minecraft:iron_boots",
                    "/give %target% minecraft:golden_boots",
                    "/give %target% minecraft:diamond_boots",
                    "/random_end",
                    "/random",
                    "/give %target% minecraft:leather_leggings",
                    "/give %target% minecraft:iron_leggings",
                    "/give %target% minecraft:golden_leggings",
                    "/give %target% minecraft:diamond_leggings",
                    "/random_end",
                    "/random",
                    "/give %target% minecraft:leather_chestplate",
                    "/give %target% minecraft:iron_chestplate",
                    "/give %target% minecraft:golden_chestplate",
                    "/give %target% minecraft:diamond_chestplate",
                    "/random_end",
                    "/random",
                    "/give %target% minecraft:leather_helmet",
                    "/give %target% minecraft:iron_helmet",
                    "/give %target% minecraft:golden_helmet",
                    "/give %target% minecraft:diamond_helmet",
                    "/random_end",
                    "/random",
                    "/give %target% minecraft:stone_sword",
                    "/give %target% minecraft:iron_sword",
                    "/give %target% minecraft:golden_sword",
                    "/give %target% minecraft:diamond_sword",
                    "/random_end",
            })

            .put("give_emeralds", new String[]
            { //GIVE_EMERALDS
                    "/playsound minecraft:block.shulker_box.open player %target% ~ ~ ~ 0.75 1 0.75",
                    "/give %target% minecraft:emerald{display:{Name:'{\"text\":\"Present from %name%\"}'}} 64"
            })

            .put("give_experience", new String[]
            { //GIVE_EXPERIENCE_BOTTLES
                    "/playsound minecraft:entity.player.levelup player %target% ~ ~ ~ 0.75 1 0.75",
                    "/give %target% minecraft:experience_bottle{display:{Name:'{\"text\":\"Present from %name%\"}'}} 64"
            })

            .put("give_totem", new String[]
            { //GIVE TOTEM
                    "/playsound minecraft:item.totem.use player %target% ~ ~ ~ 0.75 1 0.75",
                    "/give %target% minecraft:totem_of_undying{display:{Name:'{\"text\":\"Present from %name%\"}'}}"
            })

//=====================================================TESTS==================================================================================

            .put("test_push", new String[]
            { //TEST PUSH
                    "/playsound minecraft:block.lever.click player %target% ~ ~ ~ 0.75 1 0.75",
                    "/effect give %target% garlato:push_back 1 4"
            })

            .put("test_push_fast", new String[]
            { //TEST PUSH
                    "/playsound minecraft:block.lever.click player %target% ~ ~ ~ 0.75 1 0.75",
                    "/effect give %target% garlato:push_back_fast 1 4"
            })

            .put("test_launch_fast", new String[]
            { //TEST LAUNCH
                    "/playsound minecraft:block.lever.click player %target% ~ ~ ~ 0.75 1 0.75",
                    "/effect give %target% garlato:launch_fast 1 4"
            })

            .put("test_health", new String[]
            { //TEST HEALTH
                    "/playsound minecraft:block.lever.click player %target% ~ ~ ~ 0.75 1 0.75",
                    "/bft_damage_health %target% 1"
            })

            //END MAP
            .build();

    /**
     * Shared, mutable holder for the table in use. In this class only init assigns it, and each
     * call replaces the previous object. It stays null until the first init, and getCommands
     * answers any lookup made while it is null with an empty array rather than throwing. Because
     * the field is public and not final, other code can also assign it directly, and the next
     * lookup then uses whatever object is there.
     */
    public static CommandsManager instance;

    /**
     * isDebug chooses the source of the table. With true, it comes from
     * config/GarlaTo/commands.json, and any exception while opening, parsing or null-checking ends
     * in the literal table, so those steps never make init throw. With false the file is never
     * touched. Either way instance ends up non-null, unless the constructor used as the fallback
     * throws. A repeat call in debug mode rereads the file and swaps in a new object; the old one
     * is simply dropped.
     */
    public static void init(boolean isDebug)
    {
        // Only this branch reads from disk, so only debug runs depend on the working directory and
        // on the file being present and well formed.
        if (isDebug)
        {
            // Declared outside the try and set to null so the finally block can reach it. It stays
            // null when the FileReader constructor throws, which is the case the close call below
            // has to tolerate.
            FileReader reader = null;
            // Opening the file, parsing it and the non-null check all sit in this one try, so a
            // failure at any step reaches the same catch and the same fallback. Statements after
            // the failing one don't run, so instance is never assigned from a parse that threw.
            try
            {
                // Logged before the file is opened, so it appears even when the load then fails.
                // In that case the error entry from the catch follows it.
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner init debug commands");
                // A Gson with default settings matches JSON member names to Java field names
                // exactly, so the file must be an object whose commandsMap member maps each event
                // ID to an array of strings. Gson creates the object through the class's
                // no-argument constructor, which first builds the literal table. If the file's
                // object has no commandsMap member, that literal table stays. A repeated key
                // inside the map makes Gson throw, which lands in the catch below. A loaded table
                // is a map Gson creates itself, not the Guava immutable one.
                Gson json = new Gson();
                // The path is relative to the process working directory and written with slash
                // separators. A missing file throws FileNotFoundException into the catch below.
                reader = new FileReader("config/GarlaTo/commands.json");
                // If the file is empty or holds only the JSON literal null, fromJson returns null
                // without throwing. requireNonNull turns that into the fallback below.
                instance = Objects.requireNonNull(json.fromJson(reader, CommandsManager.class));
            }
            catch (Exception e)
            {
                // Catching Exception covers FileNotFoundException for a missing file and Gson's
                // runtime syntax and I/O exceptions for bad content. It also covers the
                // NullPointerException from requireNonNull. The stack trace goes to the log and
                // loading continues with the literal table, so a bad debug file falls back to
                // release behaviour instead of leaving instance unset. Throwables that are Errors
                // rather than Exceptions are not caught here.
                GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner init commands error: ", e);
                // This fallback runs inside the catch, not the try. An exception from this
                // constructor, such as the Guava builder rejecting a repeated key, would leave
                // init through the finally block, and instance would keep its previous value.
                instance = new CommandsManager();
            }
            finally
            {
                // Runs on success and failure alike. Gson's fromJson does not close the reader it
                // is given, so this is where the file handle is released. closeQuietly does
                // nothing for a null reader and swallows an IOException from close, so cleanup
                // itself never throws out of init.
                IOUtils.closeQuietly(reader);
            }
        }
        else
        {
            // The release path logs a different message from the debug path, so the log shows
            // which source was chosen at startup.
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner init commands");
            // No file access and no try here: the table comes straight from the field initializer.
            // If that initializer throws, the exception leaves init and instance keeps whatever it
            // held before.
            instance = new CommandsManager();
        }
    }

    /**
     * Static lookup used after init. It never returns null: a null ID, a missing instance or an
     * unknown ID each log an error and yield a new zero-length array, so a caller looping over the
     * result runs nothing. A found entry is returned as the very array stored in the table, not a
     * copy, so writing into it changes what later calls for that ID receive. For example,
     * getCommands("daytime") yields three lines: the lever sound, "/time set day" and "/weather
     * clear". getCommands("Daytime") yields an empty array, because keys must match exactly, case
     * included.
     */
    public static String[] getCommands(String eventID)
    {
        // Both conditions are checked before instance.commandsMap is read, since dereferencing a
        // null instance would throw NullPointerException. A call made before init and a call with
        // a null ID share this branch and log the same text.
        if(eventID == null || instance == null)
        {
            // Logged at error level once per failing call. The call itself still completes
            // normally.
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner GetCommands error: eventID null");
            // A fresh zero-length array, so the caller needs no null check. The log entry is the
            // only way to tell this case apart from an ID that has no entry.
            return new String[0];
        }
        // Exact, case-sensitive lookup in whichever map instance holds: the literal ImmutableMap,
        // or the map Gson built after a debug load. The result is null for an absent key. In a
        // loaded map it is also null for a key whose JSON value was null.
        String[] commands = instance.commandsMap.get(eventID);
        // Catches unknown IDs and, in a loaded map, entries whose value was JSON null. Both end in
        // the empty array below. An entry present with an empty JSON array is not caught here and
        // comes back directly as a zero-length array.
        if (commands == null)
        {
            // Logged on every lookup, so a misspelled ID shows up in the log each time it is
            // requested, while the caller still gets a usable empty result.
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner GetCommands error: commands not found");
            // Same kind of empty result as the guard above, so both failure cases look identical
            // to the caller.
            return new String[0];
        }
        // Returns the stored array itself, with lines in the order they were written in the table.
        // Nothing here copies, filters or substitutes them.
        return commands;
    }
}
