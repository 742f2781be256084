package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Player;

import current.RPGMIDlet;

/**
 * The battle scene. Only one runs at a time, reachable as current. The troop (monsters with
 * their screen places, the background and the music) and its battle events come from the stage
 * table of the troop's id block, or from /text/Party/<id> (PartyLoader); the active party fights
 * it turn by turn with the rules of HitResolver.
 */
public class Combat {

    /**
     * Set by the constructor; BattleAction clears it once the fight is over.
     */
    public static Combat current;

    /** Commands a hero can take: attack, skill, item, escape. */
    private static final String[] COMMANDS = { "\u653b\u51fb", "\u6280\u80fd", "\u7269\u54c1", "\u9003\u8dd1" };
    /** Shown for a blow that misses. */
    private static final String MISS = "\u672a\u547d\u4e2d";
    /** Menu rows the list shows at once; a longer list scrolls with the choice. */
    private static final int ROWS = 4;

    public GameCanvas canvas;
    public Graphics graphics;
    public int[] troopIds;
    public Actor[] party;
    public Actor[] enemies;
    public int heroCount;
    public int monsterCount;
    /** The turn number. */
    public int level;
    /** The skill and the item the acting combatant uses. */
    public Skill status;
    public Buff buff;
    /** Where this battle's level-up lines begin in the log. */
    public int logStart;
    public boolean won;
    public boolean lost;
    public boolean escaped;
    /** The troop's battle events (EventRule). */
    public Vector events;
    public String music = "";
    /** Set by a battle event that ends the battle at once. */
    public boolean battleEnded;
    /** Set when the battle screen must be shown again before the next turn's commands. */
    public boolean redrawNeeded;
    /** False for a battle whose map action has no list for "not won": escaping it is refused. */
    public boolean canEscape = true;
    /** Set while a battle event holds the heroes' commands. */
    public boolean inputLocked;
    /** A forced action's run: 0 run it, 3 done, 4 idle. */
    public int phase = 4;
    /** The turn order, {kind, index} per combatant; the row at spareIndex is the forced actor's. */
    public int[][] orderTable;
    public int spareIndex;
    /** Monster pictures as ARGB rows while a battle event fades them; null draws the sprite. */
    public int[][] monsterImages;
    /** The battle background (or an event's picture). */
    public Sprite layer;
    /** The music a battle event starts. */
    public Player player;
    private final HitResolver rules = new HitResolver();
    /** While a skill animation plays, paint() leaves sprite positions to the script. */
    private boolean animating;
    /** Milliseconds per animation tick. */
    private static final int ANIM_TICK_MS = 80;

    public Combat(GameCanvas canvas, Graphics graphics, int[] troopIds) {
        current = this;
        this.canvas = canvas;
        this.graphics = graphics;
        this.troopIds = troopIds;
    }

    /** Loads the troop and the party. */
    public void load() {
        int id = this.troopIds[0];
        Vector troop;
        // troops of the hard-coded id blocks come from their stage tables, the others from files
        switch (id / 1000) {
            case 1623:
                troop = StageScripts.create().loadStage(id);
                break;
            case 1624:
                troop = StageData.create().getBattleSetup(id);
                break;
            case 1625:
                troop = StageConfig.create().getStageConfig(id);
                break;
            case 1626:
                troop = SceneConfig.create().getSceneData(id);
                break;
            default:
                troop = PartyLoader.create().loadParty(id);
        }
        // Element 0 of the troop is a count followed by one (monster id, x, y) triple per monster,
        // e.g. {2, 7, 10, 40, 8, 90, 40}. Element 1 is the background file and element 2 the
        // music.
        int[] members = (int[]) troop.elementAt(0);
        this.monsterCount = members[0];
        this.enemies = new Actor[this.monsterCount];
        for (int i = 0; i < this.monsterCount; i++) {
            Actor monster = new Actor();
            monster.kind = 1;
            monster.stats = MonsterTable.loadMonster(members[i * 3 + 1], monster);
            monster.x = members[i * 3 + 2] + GameUtil.offsetX;
            monster.y = members[i * 3 + 3] + GameUtil.offsetY;
            // The sprite is null when the image is missing; playAnimation then skips the whole
            // animation.
            monster.sprite = sprite("/images/battle/" + monster.stats.imageFile);
            this.enemies[i] = monster;
        }
        this.layer = loadSprite(null, "battle/", (String) troop.elementAt(1), 0, 0);
        this.layer.setPosition(GameUtil.offsetX, GameUtil.offsetY);
        // One slot per monster, each null until a battle event fades it.
        this.monsterImages = new int[this.monsterCount][];
        this.music = (String) troop.elementAt(2);
        switch (id / 1000) {
            case 1623:
                this.events = StageScripts.loadDialogue(id);
                break;
            case 1624:
                this.events = StageData.getDialogueScript(id);
                break;
            case 1625:
                this.events = StageConfig.getStageEvents(id);
                break;
            case 1626:
                this.events = SceneConfig.getDialogs(id);
                break;
            default:
                this.events = PartyLoader.create().loadPartyEvents(id);
        }
        Vector heroes = RPGMIDlet.instance.gameState.activeHeroes;
        // At most three heroes fight; any further active heroes sit this battle out.
        this.heroCount = Math.min(3, heroes.size());
        this.party = new Actor[this.heroCount];
        int[] places = HeroFactory.getPositions(this.heroCount);
        for (int i = 0; i < this.heroCount; i++) {
            Actor hero = new Actor();
            hero.stats = (CharacterData) heroes.elementAt(i);
            hero.x = places[i * 2] + GameUtil.offsetX;
            hero.y = places[i * 2 + 1] + GameUtil.offsetY;
            hero.sprite = sprite("/images/battle/" + hero.stats.fightImage1);
            this.party[i] = hero;
        }
        // Heroes come first, then monsters. Two heroes and three monsters give {0,0}, {0,1},
        // {1,0}, {1,1}, {1,2}.
        this.orderTable = new int[this.heroCount + this.monsterCount][];
        for (int i = 0; i < this.orderTable.length; i++) {
            this.orderTable[i] = i < this.heroCount ? new int[] { 0, i } : new int[] { 1, i - this.heroCount };
        }
    }

    /** Loads /images/<folder><file>, cut into frames of fw x fh (0, 0: the whole image). */
    public static Sprite loadSprite(Sprite old, String folder, String file, int fw, int fh) {
        Image image = GameUtil.loadImage("/images/" + folder + file);
        if (image == null) {
            return old;
        }
        // With fw 0 the whole image is one frame and fh is ignored.
        return fw == 0 ? new Sprite(image) : new Sprite(image, fw, fh);
    }

    /** The ARGB pixels of monster id's picture. */
    public int[] makeImage(int id, int frame) {
        // The picture is found by id alone; frame is not used.
        Image image = GameUtil.loadImage("/images/battle/" + id + ".png");
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return pixels;
    }

    /** Lowers the alpha of every pixel by step, down to fully clear. */
    public static int[] fadeImage(int[] pixels, int step) {
        for (int i = 0; i < pixels.length; i++) {
            // >>> 24 reads alpha unsigned. Example: alpha 0xFF with step 40 gives 215, while 0x20
            // with step 40 stops at 0.
            int alpha = Math.max(0, (pixels[i] >>> 24) - step);
            pixels[i] = (alpha << 24) | (pixels[i] & 0xFFFFFF);
        }
        return pixels;
    }

    /** Checks whether a side is beaten; a battle event that ended the battle ends it here. */
    public void runBattle() {
        this.won = count(this.enemies) == 0;
        this.lost = count(this.party) == 0;
        this.redrawNeeded = true;
    }

    /** One step of a forced action: the combatant in the spare row acts, then phase 3. */
    public void update() {
        if (this.phase == 0) {
            int[] entry = this.orderTable[this.spareIndex];
            Actor actor = (entry[0] == 0 ? this.party : this.enemies)[entry[1]];
            if (actor.alive()) {
                this.act(actor);
            }
            this.phase = 3;
        }
    }

    /** The battle with the text box of a battle event at the top. */
    public void paintDialog() {
        this.paint();
        this.graphics.setColor(0x202040);
        this.graphics.fillRect(GameUtil.offsetX, ScreenLayout.tabPoints[5] - 4, 176, 24);
    }

    private static Sprite sprite(String path) {
        Image image = GameUtil.loadImage(path);
        return image == null ? null : new Sprite(image);
    }

    /** Runs the battle until one side is beaten or the party escapes. */
    public void start() {
        this.load();
        StageMap.playSound(this.music, -1);
        // Waits for release so the key that started the battle does not also pick the first
        // command.
        GameUtil.waitForKeyRelease(this.canvas);
        while (!this.won && !this.lost && !this.escaped && !this.battleEnded) {
            if (this.redrawNeeded) {
                this.redrawNeeded = false;
                this.paint();
                GameUtil.drawFrame(this.graphics);
                this.canvas.flushGraphics();
            }
            // level counts turns from 1; status expiry compares against it.
            this.level++;
            this.turn();
        }
        StageMap.fadeOutSound(false, 0);
        if (this.won) {
            this.reward();
        } else if (this.lost) {
            this.message(GameStrings.getWipeOutLabel());
        }
    }

    /** One turn: the heroes choose, then both sides act in the order the speed roll gives. */
    private void turn() {
        // While inputLocked, no hero chooses, so each acts on the command left from the previous
        // turn.
        for (int i = 0; i < this.heroCount && !this.inputLocked; i++) {
            Actor hero = this.party[i];
            if (canAct(hero)) {
                if (!this.command(hero)) {
                    // The party escaped; the turn stops here, and the escaped flag ends the loop
                    // in start().
                    return;
                }
            }
        }
        // A single roll decides which side acts first for the whole turn.
        boolean heroesFirst = HitResolver.rollGroup(this.party, this.enemies);
        this.side(heroesFirst ? this.party : this.enemies);
        this.side(heroesFirst ? this.enemies : this.party);
        // Battle events are checked after both sides act; size() is read on every pass.
        for (int i = 0; this.events != null && i < this.events.size(); i++) {
            EventRule rule = (EventRule) this.events.elementAt(i);
            if (rule.checkEventNeed()) {
                rule.runActions();
            }
        }
        // Hp ticks run after the events and before statuses expire, so a status lasts through the
        // tick of its final turn.
        this.statusTick(this.party);
        this.statusTick(this.enemies);
        for (int i = 0; i < this.heroCount; i++) {
            ItemEntry.removeExpired(this.party[i].items, this.level);
        }
        for (int i = 0; i < this.monsterCount; i++) {
            ItemEntry.removeExpired(this.enemies[i].items, this.level);
        }
        this.runBattle();
    }

    /** Alive, and held by no status that takes the turn (a blocking one, or one of type 4: sleep, paralysis). */
    public static boolean canAct(Actor a) {
        return a.alive() && !ItemEntry.containsBlocking(a.items) && !ItemEntry.containsType(a.items, 4);
    }

    /**
     * The turn's end for one side: a combatant with a reviving status changes hp by its value,
     * lost while the statuses hold a consumable one (poison, burn), gained otherwise.
     */
    public void statusTick(Actor[] side) {
        for (int i = 0; i < side.length; i++) {
            Actor a = side[i];
            int change = ItemEntry.findReviveValue(a.items);
            if (a.alive() && change != 0) {
                if (ItemEntry.containsConsumable(a.items)) {
                    // A consumable status flips the sign: a value of 12 with poison becomes -12.
                    change = -change;
                }
                // Example: a combatant at 5 hp taking -12 ends at 0 and is down.
                a.stats.hp = Math.max(0, Math.min(a.stats.hp + change, a.maxHp()));
                // A negative change carries its own sign, so only gains get a "+" added.
                this.message(a.stats.name + " " + (change > 0 ? "+" : "") + change);
            }
        }
    }

    private static int count(Actor[] side) {
        int alive = 0;
        for (int i = 0; i < side.length; i++) {
            if (side[i].alive()) {
                alive++;
            }
        }
        return alive;
    }

    private void side(Actor[] actors) {
        // won and lost are updated after every action, so the side stops as soon as one side is
        // beaten.
        for (int i = 0; i < actors.length && !this.won && !this.lost && !this.escaped; i++) {
            Actor actor = actors[i];
            if (canAct(actor)) {
                // Monsters choose when they act; heroes chose earlier in turn().
                if (actor.kind == 1) {
                    this.monsterCommand(actor);
                }
                this.act(actor);
                this.won = count(this.enemies) == 0;
                this.lost = count(this.party) == 0;
            }
        }
    }

    /**
     * A monster's command: one of its skills, drawn by the weights its skill levels give (the
     * first skill when they are all 0), on a random living target of the side the skill reaches;
     * a plain attack when it has no skill or too little mp for the one drawn.
     */
    public void monsterCommand(Actor monster) {
        Vector ids = monster.stats.skillIds();
        Vector weights = monster.stats.skillLevels();
        int total = 0;
        for (int i = 0; i < weights.size(); i++) {
            total += ((Integer) weights.elementAt(i)).intValue();
        }
        int pick = 0;
        if (total > 0) {
            // >>> 16 keeps the roll non-negative so % never goes below 0. With weights {3,1,0} the
            // total is 4: a roll of 0..2 picks skill 0 and 3 picks skill 1. A weight of 0 is never
            // picked.
            int roll = (ScreenLayout.random.nextInt() >>> 16) % total;
            while (roll >= ((Integer) weights.elementAt(pick)).intValue()) {
                roll -= ((Integer) weights.elementAt(pick)).intValue();
                pick++;
            }
        }
        // With all weights 0, pick stays 0 and the first skill is used.
        Skill skill = ids.size() == 0 ? null : SkillRegistry.getSkill(Integer.parseInt((String) ids.elementAt(pick)));
        monster.actionType = 0;
        if (skill != null && monster.stats.mp >= skill.mpCost) {
            monster.actionType = 1;
            monster.actionId = skill.id;
        }
        // Skills of kind >= 5 reach the enemies array, which for a monster is its own side.
        Actor[] side = monster.actionType == 1 && skill.kind >= 5 ? this.enemies : this.party;
        // first() gives -1 when every combatant of the side is down; act() clamps that to 0.
        monster.targetIndex = first(side, (ScreenLayout.random.nextInt() >>> 16) % side.length);
    }

    /** The index of a living combatant, from wanted on; -1 when all are down. */
    private static int first(Actor[] side, int wanted) {
        for (int n = 0; n < side.length; n++) {
            int i = (wanted + n) % side.length;
            if (side[i].alive()) {
                return i;
            }
        }
        return -1;
    }

    /** The hero's command for this turn; false when the party escaped. */
    private boolean command(Actor hero) {
        while (true) {
            // Cancelling a submenu, or lacking mp, brings this command menu back.
            int choice = this.choose(hero.stats.name + " " + GameStrings.getActingLabel(), COMMANDS, 0);
            if (choice == 0) {
                hero.actionType = 0;
                hero.targetIndex = this.chooseTarget(this.enemies);
                return true;
            } else if (choice == 1) {
                Vector skills = hero.stats.getSkills();
                String[] names = new String[skills.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = SkillRegistry.getSkill(Integer.parseInt((String) skills.elementAt(i))).name;
                }
                // An empty list skips the submenu and returns to the commands.
                int pick = names.length == 0 ? -1 : this.choose(hero.stats.name, names, 0);
                if (pick >= 0) {
                    Skill skill = SkillRegistry.getSkill(Integer.parseInt((String) skills.elementAt(pick)));
                    // Too little mp returns to the command menu without a message.
                    if (hero.stats.mp >= skill.mpCost) {
                        Actor[] side = skill.kind >= 5 ? this.enemies : this.party;
                        // Kinds 2, 4 and 6 reach the whole side; act() applies the same test.
                        boolean all = skill.kind == 2 || skill.kind == 4 || skill.kind == 6;
                        // a group skill's target line names the whole side
                        hero.targetIndex = all ? this.choose(GameStrings.getTargetLabel(), new String[] {
                                side == this.party ? GameStrings.getAllyAllLabel() : GameStrings.getEnemyAllLabel() }, 0) : this.chooseTarget(side);
                        if (hero.targetIndex >= 0) {
                            hero.actionType = 1;
                            hero.actionId = skill.id;
                            return true;
                        }
                    }
                }
            } else if (choice == 2) {
                Vector slots = RPGMIDlet.instance.inventory.slots;
                Vector usable = new Vector();
                for (int i = 0; i < slots.size(); i++) {
                    Buff item = ItemLookup.getItem(((int[]) slots.elementAt(i))[0]);
                    // Only category 5 items are offered in battle.
                    if (item != null && item.category == 5) {
                        // One entry per inventory slot, so an item held in two slots shows twice.
                        usable.addElement(item);
                    }
                }
                String[] names = new String[usable.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = ((Buff) usable.elementAt(i)).itemName;
                }
                int pick = names.length == 0 ? -1 : this.choose(hero.stats.name, names, 0);
                if (pick >= 0) {
                    hero.actionType = 2;
                    hero.actionId = ((Buff) usable.elementAt(pick)).itemId;
                    // Items are always used on the party.
                    hero.targetIndex = this.chooseTarget(this.party);
                    return true;
                }
            } else if (choice == 3) {
                if (!this.canEscape) {
                    this.message(GameStrings.getCannotEscapeMessage());
                } else if (HitResolver.rollGroup(this.party, this.enemies)) {
                    this.message(GameStrings.getEscapeSuccessLabel());
                    this.escaped = true;
                    return false;
                } else {
                    this.message(GameStrings.getEscapeFailLabel());
                    // A failed escape uses up the turn: actionType -1 matches no branch in act().
                    hero.actionType = -1;
                    return true;
                }
            }
        }
    }

    /** Carries out the actor's command on its target (or its whole side). */
    public void act(Actor actor) {
        Actor[] foes = actor.kind == 0 ? this.enemies : this.party;
        Actor[] friends = actor.kind == 0 ? this.party : this.enemies;
        if (actor.actionType == 0) {
            // Math.max turns -1 into 0, and first() moves on to the next living foe when the
            // chosen one is down.
            int t = first(foes, Math.max(actor.targetIndex, 0));
            if (t >= 0) {
                this.hit(actor, foes[t]);
            }
        } else if (actor.actionType == 1 || actor.actionType == 2) {
            Actor[] side = friends;
            boolean all;
            int animId;
            if (actor.actionType == 1) {
                this.status = SkillRegistry.getSkill(actor.actionId);
                actor.stats.mp -= this.status.mpCost;
                // The side rule is the same as in command().
                side = this.status.kind >= 5 ? this.enemies : this.party;
                all = this.status.kind == 2 || this.status.kind == 4 || this.status.kind == 6;
                animId = this.status.animationId;
            } else {
                this.buff = ItemLookup.getItem(actor.actionId);
                // One item is taken from the inventory for each use, before the animation plays.
                RPGMIDlet.instance.inventory.removeItem(actor.actionId, 1);
                // An item of slot 2 or 4 reaches the whole party.
                all = this.buff.slot == 2 || this.buff.slot == 4;
                // The item's value is the animation id it plays.
                animId = this.buff.value;
            }
            boolean[] reached = new boolean[side.length];
            for (int i = 0; i < side.length; i++) {
                // A targetIndex of -1 reaches nobody unless the command covers the whole side.
                reached[i] = all || i == actor.targetIndex;
            }
            // The animation runs before the hits, so hp shown during it is still the pre-hit
            // value.
            this.playAnimation(actor, animId, side, Math.max(actor.targetIndex, 0), reached, all);
            for (int i = 0; i < side.length; i++) {
                if (reached[i]) {
                    this.hit(actor, side[i]);
                }
            }
        }
    }

    private void hit(Actor actor, Actor target) {
        this.rules.resolveHit(actor, target);
        CharacterData t = target.stats;
        // Hp and mp are clamped to the equipment-adjusted limits before applyEffect runs.
        t.hp = Math.max(0, Math.min(t.hp, t.hpLimit()));
        t.mp = Math.max(0, Math.min(t.mp, t.mpLimit()));
        if (this.rules.hit) {
            this.rules.applyEffect(actor, target);
            this.message(actor.stats.name + " \u2192 " + t.name + (this.rules.critical ? " " + GameStrings.getCriticalHitLabel() : "") + " " + this.rules.damage);
        } else {
            this.message(actor.stats.name + " \u2192 " + t.name + " " + MISS);
        }
    }

    /** Victory: gold, experience, drops and level-ups. */
    private void reward() {
        Vector log = new Vector();
        int gold = 0;
        int exp = 0;
        log.addElement(GameStrings.getVictoryLabel());
        for (int i = 0; i < this.monsterCount; i++) {
            CharacterData monster = this.enemies[i].stats;
            gold += monster.gold;
            exp += monster.experience;
            Vector drops = monster.dropItems();
            // Drops come in pairs; d + 1 < size ignores a trailing odd entry.
            for (int d = 0; d + 1 < drops.size(); d += 2) {
                int item = Integer.parseInt((String) drops.elementAt(d));
                // The chance is out of 1000, so a value of 250 gives 25%.
                if ((ScreenLayout.random.nextInt() >>> 16) % 1000 < Integer.parseInt((String) drops.elementAt(d + 1))) {
                    RPGMIDlet.instance.inventory.addItem(item, 1);
                    log.addElement(GameStrings.getObtainPrefix() + ItemLookup.getItem(item).itemName);
                }
            }
        }
        RPGMIDlet.instance.inventory.addGold(gold);
        log.addElement(GameStrings.getGoldPrefix() + gold);
        log.addElement(GameStrings.getExpPrefix() + exp);
        for (int i = 0; i < this.heroCount; i++) {
            CharacterData hero = this.party[i].stats;
            // Only living heroes gain experience, and each gets the full total. Monsters worth 30
            // and 20 give every living hero 50.
            if (hero.hp > 0) {
                hero.experience += exp;
                HitResolver.buildLog(hero, log);
            }
        }
        for (int i = 0; i < log.size(); i++) {
            this.message((String) log.elementAt(i));
        }
    }

    /** Draws the battle: background, monsters and heroes with their hp. */
    public void paint() {
        Graphics g = this.graphics;
        GameUtil.fillScreen(g, 0);
        if (this.layer != null) {
            this.layer.paint(g);
        }
        Actor[][] sides = { this.enemies, this.party };
        for (int s = 0; s < 2; s++) {
            for (int i = 0; i < sides[s].length; i++) {
                Actor a = sides[s][i];
                // Fallen heroes are still drawn; fallen monsters are not.
                if (a.alive() || s == 1) {
                    // A faded picture replaces the sprite; it uses the sprite's width as scan
                    // length and size.
                    if (s == 0 && this.monsterImages[i] != null) {
                        g.drawRGB(this.monsterImages[i], 0, a.sprite.getWidth(), a.x, a.y, a.sprite.getWidth(), a.sprite.getHeight(), true);
                    } else if (a.sprite != null) {
                        // During an animation the script places the sprites, so paint() leaves
                        // their positions alone.
                        if (!this.animating) {
                            a.sprite.setPosition(a.x, a.y);
                        }
                        a.sprite.paint(g);
                    }
                }
            }
        }
        // names and hp in rows at the top, monsters from the left edge and heroes from the right
        for (int s = 0; s < 2; s++) {
            for (int i = 0; i < sides[s].length; i++) {
                Actor a = sides[s][i];
                // Down combatants are drawn grey; the colour is set before the alive test.
                g.setColor(a.alive() ? 0xFFFFFF : 0x808080);
                if (a.alive() || s == 1) {
                    g.drawString(a.stats.name + " " + a.stats.hp, s == 0 ? GameUtil.offsetX + 2 : GameUtil.offsetX + 174,
                            GameUtil.offsetY + 2 + i * 15, s == 0 ? Graphics.TOP | Graphics.LEFT : Graphics.TOP | Graphics.RIGHT);
                }
            }
        }
    }

    /** The battle with the box that menus and lines are written in at its foot; the pen left white. */
    private void panel() {
        this.paint();
        this.graphics.setColor(0x202040);
        // The box runs from y + 146 and is 74 px high, ending at y + 220.
        this.graphics.fillRect(GameUtil.offsetX, GameUtil.offsetY + 146, 176, 74);
        this.graphics.setColor(0xFFFFFF);
    }

    /** Shows one line under the battle until FIRE. */
    public void message(String text) {
        this.panel();
        this.graphics.drawString(text, GameUtil.offsetX + 4, GameUtil.offsetY + 200, 0);
        GameUtil.drawFrame(this.graphics);
        this.canvas.flushGraphics();
        // Waiting for press and then release makes one press advance exactly one line.
        GameUtil.waitForKey(this.canvas, GameCanvas.FIRE_PRESSED);
        GameUtil.waitForKeyRelease(this.canvas);
    }

    /** A list to choose from with UP/DOWN and FIRE, starting on selected; GAME_C gives -1. */
    private int choose(String title, String[] labels, int selected) {
        GameUtil.waitForKeyRelease(this.canvas);
        while (true) {
            this.panel();
            Graphics g = this.graphics;
            g.drawString(title, GameUtil.offsetX + 4, GameUtil.offsetY + 150, 0);
            // Keeps the selected row as the last visible one: with 6 labels and selected 5, top is
            // 2 and rows 2..5 show.
            int top = Math.max(0, selected - ROWS + 1);
            if (labels.length > ROWS) {
                // The position counter is shown only when the list scrolls.
                g.drawString((selected + 1) + "/" + labels.length, GameUtil.offsetX + 4, GameUtil.offsetY + 167, 0);
            }
            for (int i = top; i < labels.length && i < top + ROWS; i++) {
                g.setColor(i == selected ? 0xFFF179 : 0xFFFFFF);
                g.drawString(labels[i], GameUtil.offsetX + 90, GameUtil.offsetY + 150 + (i - top) * 17, 0);
            }
            GameUtil.drawFrame(g);
            this.canvas.flushGraphics();
            int keys = this.canvas.getKeyStates();
            if ((keys & GameCanvas.UP_PRESSED) != 0) {
                // labels must not be empty, since an empty list divides by zero here; the skill
                // and item menus skip empty lists.
                selected = (selected + labels.length - 1) % labels.length;
            } else if ((keys & GameCanvas.DOWN_PRESSED) != 0) {
                selected = (selected + 1) % labels.length;
            } else if ((keys & GameCanvas.FIRE_PRESSED) != 0) {
                GameUtil.waitForKeyRelease(this.canvas);
                return selected;
            } else if ((keys & GameCanvas.GAME_C_PRESSED) != 0) {
                GameUtil.waitForKeyRelease(this.canvas);
                return -1;
            }
            // Keys are polled every 120 ms, so a held key moves about 8 rows a second.
            GameUtil.sleep(120);
        }
    }

    /** A target on side; a fallen monster is refused with the invalid-target line. */
    private int chooseTarget(Actor[] side) {
        String[] names = new String[side.length];
        for (int i = 0; i < side.length; i++) {
            names[i] = side[i].stats.name;
        }
        while (true) {
            // The cursor starts on the first living combatant, or on row 0 when all are down.
            int pick = this.choose(GameStrings.getTargetLabel(), names, Math.max(0, first(side, 0)));
            if (pick < 0) {
                // Cancelling picks the first living combatant, or -1 when all are down.
                return first(side, 0);
            }
            // A down hero can still be picked, so party skills and items can target it.
            if (side[pick].alive() || side[pick].kind == 0) {
                return pick;
            }
            this.message(GameStrings.getInvalidTargetMessage());
        }
    }

    /**
     * Plays the skill animation animId (Skill.animationId) of actor before its hits are resolved.
     * side is the array the skill reaches (party or enemies), target the chosen index in it,
     * reached[i] whether side[i] is affected, all whether the skill covers the whole side.
     * Heroes play through drawFrame (modes 0-7), monsters through drawSequence (modes 16-23); both
     * get (party, enemies) in that order. A file of the other mode group draws nothing. Ticks run
     * from the last script index down to 1, which is the order the scripts are stored in the file.
     */
    public void playAnimation(Actor actor, int animId, Actor[] side, int target, boolean[] reached, boolean all) {
        Vector entry = EffectTable.create().getEntry(animId);
        if (entry == null || actor.sprite == null) {
            return;
        }
        int[] p = (int[]) entry.elementAt(0);
        String animName = (String) entry.elementAt(1);
        String fightName = (String) entry.elementAt(2);
        AnimationPlayer player = AnimationPlayer.getInstance();
        player.loadSequence(animId);
        // Animation 1705009 needs no script file; its tick count comes from p[0].
        if (animId != 1705009 && AnimationPlayer.sequences == null) {
            return; // no /text/<animId>: no animation
        }
        // effect strip, frames p[1] x p[2]; the hero's skill pose strip, frames p[3] x p[4]
        Image animImage = GameUtil.loadImage("/images/battle/" + animName);
        if (animImage == null) {
            return;
        }
        Sprite flying = new Sprite(animImage, p[1], p[2]);
        Sprite trail = null;
        if (fightName.length() > 0) {
            Image fightImage = GameUtil.loadImage("/images/battle/" + fightName);
            if (fightImage != null) {
                trail = new Sprite(fightImage, p[3], p[4]);
            }
        }
        boolean hero = actor.kind == 0;
        int actorIdx = indexOf(hero ? this.party : this.enemies, actor);
        // what alignTo/alignAll read from the acting combatant
        actor.pointIndex = p[7];
        actor.offset[0] = p[5];
        actor.offset[1] = p[6];
        // flags: per target of the side; single-target modes read flags[0]
        boolean[] flags = new boolean[Math.max(this.party.length, this.enemies.length)];
        for (int i = 0; i < side.length; i++) {
            flags[i] = reached[i];
        }
        if (!all) {
            // For a single target, flags[0] carries whether that target is reached.
            flags[0] = target < side.length && reached[target];
        }
        // pals are indexed like enemies: the hit enemies' flash (hero acting) or the acting
        // monster's picture (monster acting), coloured with p[8]
        int[][] pals = new int[this.enemies.length][];
        Sprite[] layers = null;
        if (hero) {
            // The flash applies only when the skill reaches the enemies.
            for (int i = 0; side == this.enemies && i < side.length; i++) {
                if (reached[i]) {
                    pals[i] = silhouette(this.enemies[i], p[8]);
                }
            }
            if (animId == 1705009 && (target >= pals.length || pals[target] == null)) {
                flags[0] = false; // applyEffect draws pals[target] unchecked when flags[0]
            }
        } else {
            pals[actorIdx] = silhouette(actor, p[8]);
            // At least one layer even with an empty party; otherwise one per hero.
            layers = new Sprite[Math.max(1, this.party.length)];
            for (int i = 0; i < layers.length; i++) {
                layers[i] = new Sprite(animImage, p[1], p[2]);
            }
        }
        // state the runners read; sprites start at their places; dead monsters hidden
        Actor[][] sides = { this.party, this.enemies };
        boolean[][] shown = new boolean[2][];
        for (int s = 0; s < 2; s++) {
            shown[s] = new boolean[sides[s].length];
            for (int i = 0; i < sides[s].length; i++) {
                Actor a = sides[s][i];
                if (a.sprite == null) {
                    // Any combatant without a sprite ends the animation before its first tick.
                    return;
                }
                a.type = a.kind;
                // 2 marks a down combatant, which ops 18 and 22 skip.
                a.state = a.alive() ? 0 : 2;
                // Visibility is saved here and restored after the last tick.
                shown[s][i] = a.sprite.isVisible();
                a.sprite.setPosition(a.x, a.y);
                if (a.kind == 1 && !a.alive()) {
                    a.sprite.setVisible(false);
                }
            }
        }
        // Ticks run from last down to 1 and index 0 is never played: 5 sequences give ticks 4, 3,
        // 2, 1.
        int last = animId == 1705009 ? p[0] : AnimationPlayer.sequences.length - 1;
        Graphics g = this.graphics;
        this.animating = true;
        try {
            for (int tick = last; tick >= 1; tick--) {
                this.paint();
                if (hero) {
                    player.drawFrame(g, animId, tick, actorIdx, target, this.party, this.enemies, trail, flying, pals, flags);
                } else {
                    player.drawSequence(g, tick, actorIdx, target, this.party, this.enemies, layers, flying, pals, flags);
                }
                GameUtil.drawFrame(g);
                this.canvas.flushGraphics();
                GameUtil.sleep(ANIM_TICK_MS);
            }
        } catch (RuntimeException e) {
            e.printStackTrace(); // a bad script (frame out of range, missing pose strip) ends it
        }
        // Reset after the catch, so paint() places sprites again even when a script failed.
        this.animating = false;
        // Puts every sprite back to its saved visibility and to its actor's place.
        for (int s = 0; s < 2; s++) {
            for (int i = 0; i < sides[s].length; i++) {
                sides[s][i].sprite.setVisible(shown[s][i]);
                sides[s][i].sprite.setPosition(sides[s][i].x, sides[s][i].y);
            }
        }
    }

    private static int indexOf(Actor[] side, Actor a) {
        for (int i = 0; i < side.length; i++) {
            if (side[i] == a) {
                return i;
            }
        }
        // An actor that is not found gives 0.
        return 0;
    }

    /** a's battle picture with every non-clear pixel set to argb; null when argb is 0 or unusable. */
    private static int[] silhouette(Actor a, int argb) {
        // argb 0 means no colouring, so no silhouette is made.
        if (argb == 0 || a.sprite == null) {
            return null;
        }
        Image image = GameUtil.loadImage("/images/battle/" + (a.kind == 1 ? a.stats.imageFile : a.stats.fightImage1));
        if (image == null || image.getWidth() != a.sprite.getWidth() || image.getHeight() != a.sprite.getHeight()) {
            return null; // drawRGB uses the sprite's width x height
        }
        int w = image.getWidth();
        int h = image.getHeight();
        int[] px = new int[w * h];
        image.getRGB(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            // Every pixel with non-zero alpha, semi-clear ones included, becomes argb in full.
            if ((px[i] >>> 24) != 0) {
                px[i] = argb;
            }
        }
        return px;
    }
}
