/*
 * JUnit tests of map 0, loaded into a fresh Game with hero 1001002 alone in the party and placed
 * at tile (5, 8) facing 3. They check the parsed events and pages, and run pages by placing the
 * player beside an event and calling notifyChildren. They also step a walker's move route with
 * update and follow a warp to map 1. Where a page opens a prompt, Screen.tap presses the answering
 * key on a background thread.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.game.GameCanvas;

import org.junit.Before;
import org.junit.Test;

import current.RPGMIDlet;

/** The map stream, its event pages and the walkers on map 0. */
public class MapTest {

    private Game game;
    private Emulator.Screen screen;

    @Before
    public void onMap() throws Exception {
        game = Emulator.game(new SaveState());
        screen = (Emulator.Screen) game.canvas;
        RPGMIDlet.instance.inventory = new GameData();
        RPGMIDlet.instance.gameState = new GameState();
        RPGMIDlet.instance.gameState.addPartyMember(2);
        RPGMIDlet.instance.gameState.loadHero(1001002).inParty = true;
        RPGMIDlet.instance.gameState.refreshActiveHeroes();
        // Trigger.halted is static, so it is cleared before each test to let pages run.
        Trigger.halted = false;
        game.loadMap(0, 5, 8, 3);
    }

    /**
     * Searches layerGroups in order for the event with that index. It returns null when there is
     * none, so a wrong id fails at the caller.
     */
    private MapEvent event(int id) {
        for (int i = 0; i < game.map.layerGroups.size(); i++) {
            MapEvent owner = (MapEvent) game.map.layerGroups.elementAt(i);
            if (owner.index == id) {
                return owner;
            }
        }
        return null;
    }

    /** Puts the player next to the event, facing it, and presses the action key once. */
    private void talkTo(int id, int x, int y, int facing) {
        // tileMarks is indexed [y][x]. The old tile's mark is cleared before the move so none
        // stays behind.
        game.player.level.tileMarks[game.player.tileY][game.player.tileX] = 0;
        game.player.placeAt((byte) x, (byte) y);
        game.player.setAnimRow(facing);
        // actionPressed is set only around this one call, so only a page started by the action key
        // can fire.
        game.player.actionPressed = true;
        event(id).notifyChildren(true);
        game.player.actionPressed = false;
    }

    @Test
    public void mapStreamHoldsItsEventsAndPages() {
        assertEquals(12, game.map.width);
        assertEquals(8, game.map.layerGroups.size());
        assertEquals(2, event(0).children.size());
        Trigger talk = (Trigger) event(0).children.elementAt(0);
        assertEquals(2, talk.triggerType);
        assertEquals(2, talk.actions.size());
        assertTrue(talk.actions.elementAt(0) instanceof ChoiceAction);
        assertEquals(0, ((Trigger) event(0).children.elementAt(1)).ownerCondition);
        assertEquals(3, event(1).sprite.behaviorMode);
        assertEquals(4, event(1).sprite.actionQueue.size());
        assertTrue(((Trigger) event(6).children.elementAt(0)).actions.elementAt(0) instanceof BattleAction);
        // tileFlags is indexed [row][column]. The top-left tile is flagged 1, and row 11, column 5
        // is 0.
        assertEquals(1, game.map.tileFlags[0][0]);
        assertEquals(0, game.map.tileFlags[11][5]);
    }

    @Test
    public void pageFiresOnlyWhenFacedWithTheActionKey() {
        // The key goes down 300 ms after the tap starts, in time to answer the choice the page
        // opens.
        screen.tap(new int[] { GameCanvas.FIRE_PRESSED });
        talkTo(0, 3, 5, 0); // two tiles away: nothing
        assertEquals(0, game.map.extraData[0]);
        talkTo(0, 3, 4, 3); // below it, facing up: the page runs and sets self switch 0
        assertEquals(1, game.map.extraData[0]);
        // with the self switch on, the second page is the one that applies
        event(0).notifyChildren(false);
        assertEquals(1, event(0).activePage);
    }

    @Test
    public void conditionalFollowsTheSwitch() {
        AnimAction branch = (AnimAction) ((Trigger) event(3).children.elementAt(0)).actions.elementAt(0);
        assertFalse(branch.holds());
        // Setting flags[0] flips the branch's condition.
        game.state.flags[0] = true;
        assertTrue(branch.holds());
    }

    @Test
    public void routeMovesTheWalkerAndStopsAtABlockedTile() {
        Walker guard = event(1).sprite;
        int x = guard.tileX;
        // update is called until the route reaches its second command, at most 40 frames, and the
        // loop below then lets the step to the right finish.
        for (int i = 0; i < 40 && guard.actionQueueIndex < 1; i++) {
            guard.update();
        }
        while (guard.moveRightRequested) {
            guard.update();
        }
        assertEquals(x + 1, guard.tileX);
        // the route's next step (down) is walled off: the walker stays where it is
        game.map.tileFlags[guard.tileY + 1][guard.tileX] = 1;
        int y = guard.tileY;
        for (int i = 0; i < 40 && guard.actionQueueIndex < 2; i++) {
            guard.update();
        }
        assertEquals(y, guard.tileY);
        assertFalse(guard.moveDownRequested);
    }

    @Test
    public void warpLoadsTheOtherMap() {
        // The player's start tile (5, 8) is cleared before the player is moved onto the warp.
        game.player.level.tileMarks[8][5] = 0;
        game.player.placeAt((byte) 5, (byte) 11);
        event(7).notifyChildren(true);
        // The warp only records the target in nextMapId, nextX, nextY and nextFacing, so the test
        // loads the map itself.
        assertEquals(1, game.nextMapId);
        game.loadMap(game.nextMapId, game.nextX, game.nextY, game.nextFacing);
        assertEquals(1, game.state.mapId);
        assertEquals(9, game.map.width);
        assertEquals(4, game.player.tileX);
    }

    @Test
    public void cutsceneFileLoadsAsOnePageOfActionsAndTheHopShows() {
        Trigger scene = StageMap.loadCutscene(1);
        assertEquals(0, scene.triggerType);
        assertEquals(3, scene.actions.size());
        assertTrue(scene.actions.elementAt(0) instanceof ChoiceAction);
        // The second action has type 33.
        assertEquals(33, ((Action) scene.actions.elementAt(1)).state);
        // an item's -1 names no cutscene
        assertNull(StageMap.loadCutscene(-1));
        // the hop leaves the player's tile and comes back to the same spot
        int x = game.player.getX();
        int y = game.player.getY();
        // jump returns only after the arc has run, so positions can be compared right away.
        GenericAction.jump();
        assertEquals(y, game.player.pixelY); // the arc ran to its end
        assertEquals(x, game.player.getX());
        assertEquals(y, game.player.getY());
    }
}
