/*
 * Holds a built-in table of Russian and English message texts keyed by event ID, and hands out the
 * text for a requested language. init has to run first, because it fills the shared static
 * instance: from the built-in table normally, or in debug mode from a JSON file. getTrans then
 * reads that instance and returns "error" if it is unset or lacks the ID. getLangUI turns the
 * client's language setting into "RU" or "EN", which is a value getTrans accepts as its lang
 * argument.
 */
package LorlaTec;

import LorlaTec.Data.TransData;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.apache.commons.io.IOUtils;

public class TransManager {
    /**
     * Every ID maps to one pair of strings, Russian first and English second. Guava's build()
     * throws IllegalArgumentException on a repeated key, so each ID may be added only once.
     * Because the builder runs in the field initializer, every new TransManager starts with this
     * full table, including the fallbacks made in init.
     */
    private final Map<String, TransData> transMap = ImmutableMap.<String, TransData>builder()
            // debug
            .put("test_event", new TransData(
                    "[Тестовое Событие] Призыв случайного моба",
                    "[Test Event] Summons a random mob"
            ))
            // normal
            .put("normal_creeper", new TransData(
                    "призывает обычного крипера!",
                    "summons a normal creeper!"
            ))
            .put("water_creeper", new TransData(
                    "призывает водного крипера!",
                    "summons a water creeper!"
            ))
            .put("invis_creeper", new TransData(
                    "призывает невидимого крипера!",
                    "summons an invisible creeper!"
            ))
            .put("teleport_creeper", new TransData(
                    "призывает эндер крипера!",
                    "summons an ender creeper!"
            ))
            .put("fly_creeper", new TransData(
                    "призывает небесного крипера!",
                    "summons a heavenly creeper!"
            ))
            .put("medium_creeper", new TransData(
                    "призывает ядерного крипера!",
                    "summons a nuclear creeper!"
            ))
            .put("fire_creeper", new TransData(
                    "призывает огненного крипера!",
                    "summons a fire creeper!"
            ))
            .put("magnet_creeper", new TransData(
                    "призывает магнитного крипера!",
                    "summons a magnetic creeper!"
            ))
            .put("magma_creeper", new TransData(
                    "призывает магматического крипера!",
                    "summons a magma creeper!"
            ))
            .put("mass_creepers", new TransData(
                    "устраивает дождь из криперов!",
                    "calls for a creeper rain!"
            ))
            .put("big_creeper", new TransData(
                    "призывает водородного крипера!",
                    "summons a hydrogen creeper!"
            ))
            .put("void_creeper", new TransData(
                    "призывает крипера пустоты!",
                    "summons a void creeper!"
            ))
            // substitute
            .put("random_mob", new TransData(
                    "призывает случайного моба!",
                    "summons a random mob!"
            ))
            .put("random_jockey", new TransData(
                    "призывает случайного наездника!",
                    "summons a random jockey!"
            ))
            .put("ghast_mob", new TransData(
                    "призывает летающего гаста!",
                    "summons a flying ghast!"
            ))
            .put("raiders_group", new TransData(
                    "призывает группу рейдеров!",
                    "summons a group of raiders!"
            ))
            .put("slime_mob", new TransData(
                    "призывает башню из слаймов!",
                    "summons a slime tower!"
            ))
            .put("mass_mobs", new TransData(
                    "устраивает дождь из мобов!",
                    "calls for a mob rain!"
            ))
            .put("wither_mob", new TransData(
                    "призывает босса Иссушителя!",
                    "summons a Wither!"
            ))
            // give
            .put("give_food", new TransData(
                    "выдает стак приготовленной еды!",
                    "provides a stack of cooked food!"
            ))
            .put("give_nametag", new TransData(
                    "выдает бирку со своим именем!",
                    "gives you their name tag!"
            ))
            .put("give_tools", new TransData(
                    "выдает шахтерский комплект!",
                    "hands you a miner's kit"
            ))
            .put("give_combat", new TransData(
                    "выдает боевой комплект!",
                    "hands you a combat kit!"
            ))
            .put("give_emeralds", new TransData(
                    "выдает стак изумрудов!",
                    "hands you a stack of emeralds!"
            ))
            .put("give_experience", new TransData(
                    "выдает стак пузырьков с опытом!",
                    "hands you a stack of Bottles of Enchanting!"
            ))
            .put("give_totem", new TransData(
                    "выдает тотем бессмертия!",
                    "hands you a Totem of Undying!"
            ))
            // server
            .put("daytime", new TransData(
                    "меняет время суток на дневное!",
                    "rewinds to daytime!"
            ))
            // buff
            .put("buff_travel", new TransData(
                    "накладывает бафф путешественника!",
                    "applies a traveler's buff to you!"
            ))
            .put("buff_miner", new TransData(
                    "накладывает шахтерский бафф!",
                    "applies miner's buff to you!"
            ))
            .put("buff_vision", new TransData(
                    "накладывает бафф зрения!",
                    "applies vision buff to you!"
            ))
            .put("buff_combat", new TransData(
                    "накладывает боевой бафф!",
                    "applies combat buff to you!"
            ))
            .put("buff_all_glow", new TransData(
                    "накладывает дебафф свечения на всех мобов!",
                    "applies a glowing debuff to all mobs!"
            ))
            .put("buff_all_fly", new TransData(
                    "накладывает дебафф левитации на всех мобов!",
                    "applies a levitation debuff to all mobs!"
            ))
            .put("buff_flight", new TransData(
                    "накладывает бафф магического полета!",
                    "applies magic wings to you!"
            ))
            // debuff
            .put("killall", new TransData(
                    "убивает всех враждебных мобов!",
                    "kills all hostile mobs!"
            ))
            .put("nighttime", new TransData(
                    "меняет время суток на ночное!",
                    "rewinds to nighttime!"
            ))
            .put("web_trap", new TransData(
                    "создает ловушку из паутины!",
                    "sets a spider web trap!"
            ))
            .put("debuff_travel", new TransData(
                    "накладывает дебафф путешественника!",
                    "applies a traveler's debuff to you!"
            ))
            .put("debuff_miner", new TransData(
                    "накладывает шахтерский дебафф!",
                    "applies a miner's debuff to you!"
            ))
            .put("debuff_vision", new TransData(
                    "накладывает дебафф зрения!",
                    "applies a vision debuff to you!"
            ))
            .put("debuff_combat", new TransData(
                    "накладывает боевой дебафф!",
                    "applies a combat debuff to you!"
            ))
            .put("debuff_all_invis", new TransData(
                    "накладывает бафф невидимости на всех мобов!",
                    "applies an invisibility buff to all mobs!"
            ))
            .put("debuff_all_speed", new TransData(
                    "накладывает бафф скорости на всех мобов!",
                    "applies a speed buff to all mobs!"
            ))
            .put("thor_thunder", new TransData(
                    "накладывает дебафф Гнев Тора!",
                    "applies Thor's Wrath debuff to you!"
            ))
            // hardcore
            .put("clear_kill", new TransData(
                    "очищает инвентарь и приговаривает к смерти!",
                    "clears your inventory and sentences you to death!"
            ))
            .put("self_expl", new TransData(
                    "запускает большой фейерверк!",
                    "calls for a huge firework display!"
            ))
            .put("mobs_expl", new TransData(
                    "взрывает всех агрессивных мобов!",
                    "makes all aggressive mobs explode!"
            ))

            // test replicators
            .put("test_health", new TransData(
                    "тестовое минус сердечко",
                    "(EN) тестовое минус сердечко"
            ))
            .put("test_push", new TransData(
                    "тестовое толкание в бездну",
                    "(EN) тестовое толкание в бездну"
            ))
            .put("test_push_fast", new TransData(
                    "быстрое тестовое толкание в бездну",
                    "(EN) быстрое тестовое толкание в бездну"
            ))
            .put("test_launch_fast", new TransData(
                    "тестовый пинок в небеса",
                    "(EN) тестовый пинок в небеса"
            ))

            .put("first_run_notify0", new TransData(
                    "Обнаружен установленный мод!",
                    "Installed mod found!"
            ))
            .put("first_run_notify1", new TransData(
                    "Это ваш первый запуск мода. Теперь что бы начать принимать события вам нужно нажать кнопку 'Запустить интеграцию' в приложении Chaos Tricks!",
                    "It's first launch of the game with the mod. To start receiving events, you need to click the 'Start Integration' button in the Chaos Tricks app!"
            ))
            .put("first_run_notify2", new TransData(
                    "Если вы скачали мод с Curse Forge и еще не устанавливали приложение на ПК, то это можно сделать по ссылке:",
                    "If you have downloaded the mod from Curse Forge and haven't installed the app on your PC yet, you can do it following the link:"
            ))

            .put("run_notify", new TransData(
                    "Ожидание запуска интеграции в ПК приложении Chaos Tricks",
                    "Waiting until an integration will be started in the PC application Chaos Tricks"
            ))
            .put("connected_notify", new TransData(
                    "подключено!",
                    "connected!"
            ))
            .put("disconnected_notify", new TransData(
                    "отключено!",
                    "disconnected!"
            ))
            .build();

    /**
     * Stays null until init runs, and getTrans treats null as an error rather than building the
     * table lazily. init replaces it on each call, and nothing here guards concurrent access.
     */
    public static TransManager instance;

    /**
     * isDebug only chooses the source of the table: the built-in one, or the JSON file at the
     * fixed relative path config/GarlaTo/translations.json, read as UTF-8. On both paths the
     * method leaves instance non-null.
     */
    public static void init(boolean isDebug) {
        // Outside debug mode no file is touched, so a stray translations.json has no effect.
        if (!isDebug) {
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner init translation");
            instance = new TransManager();
            return;
        }

        // Declared outside the try so the finally block can close it. It stays null if FileReader
        // itself throws, for example when the file is missing.
        FileReader reader = null;
        try {
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner init debug translation");
            Gson json = new Gson();
            // The path is relative, so it is resolved against the process working directory rather
            // than any mod folder.
            reader = new FileReader("config/GarlaTo/translations.json", StandardCharsets.UTF_8);
            // Gson matches JSON members to fields by name, so the file has to hold a "transMap"
            // object keyed by event ID for its entries to take effect. An empty or null-only file
            // gives null, and requireNonNull turns that into the fallback below.
            instance = Objects.requireNonNull(json.fromJson(reader, TransManager.class));
        } catch (Exception e) {
            // Any failure lands here, including a missing file, malformed JSON and a null result.
            // The game then carries on with the built-in texts instead of the debug ones.
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner initTrans error: ", e);
            // The explicit return just ends the method. The finally block still runs first and
            // closes the reader.
            instance = new TransManager();
            return;
        } finally {
            // closeQuietly ignores a null reader and any exception on close, so cleanup can't hide
            // the outcome of the try or catch.
            IOUtils.closeQuietly(reader);
        }
    }

    /**
     * First checks that both eventID and instance are set, then looks up the ID, then picks a
     * language. Any lang other than the Russian forms gets English, so null, "EN", "de" or "" all
     * return trans.EN. Missing data gives the literal string "error" rather than null, so callers
     * can always concatenate the result.
     */
    public static String getTrans(String eventID, String lang) {
        // An uninitialized instance also ends up here, even though the log text mentions only
        // eventID.
        if (eventID == null || instance == null) {
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner GetTrans error: eventID null");
            return "error";
        }

        // The match is exact and case-sensitive, so "Normal_Creeper" is not found and falls
        // through to the "error" result below.
        TransData trans = instance.transMap.get(eventID);
        if (trans == null) {
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner GetTrans error: trans not found for " + eventID + " " + lang);
            return "error";
        }

        // Both forms are compared ignoring case. For example, "ru", "Ru" and "russian" all return
        // trans.RU, while "ru_ru" is none of these and gets English.
        if ("RUSSIAN".equalsIgnoreCase(lang) || "RU".equalsIgnoreCase(lang)) {
            return trans.RU;
        }

        // This is also what an entry loaded from JSON without an EN member returns. Gson would
        // leave that field null, so the caller would get null here.
        return trans.EN;
    }

    /**
     * Returns only "RU" or "EN". Anything outside a client session defaults to English, for
     * example on a dedicated server where no client language exists.
     */
    public static String getLangUI() {
        try {
            // This check comes before the client lookup, so server-side calls never reach the
            // client classes on the next line.
            if (FMLEnvironment.dist != Dist.CLIENT) {
                return "EN";
            }
            // The comparison is exact and case-sensitive against "ru_ru". A setting of "ru_ru"
            // gives "RU", while "en_us", "uk_ua" or "RU_RU" give "EN". A null value in the chain
            // throws, and the catch below turns that into "EN".
            return Minecraft.m_91087_().f_91066_.f_92075_.equals("ru_ru") ? "RU" : "EN";
        } catch (Exception e) {
            // Errors are logged and swallowed, so a caller always gets a usable language code,
            // never an exception.
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner getLangUI error: ", e);
            return "EN";
        }
    }
}
