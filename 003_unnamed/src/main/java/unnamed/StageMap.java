/*
 * Loads one stage from the shared map stream and holds what is needed to draw and script it. The
 * constructor reads a header of image names, animated-tile tables, layout, size, switches, start
 * point and music. loadLayers then reads a collision grid and three 16-pixel tile layers, and
 * readScript reads the rest of the same stream as opcode-tagged records that build sections,
 * scenes and actions. attachActor must run before renderView, which advances tile animation and
 * paints the back and then the front LayerManager. Static helpers share two Players for looping
 * music and short jingles, and loadScene builds a standalone Scene from a separate resource using
 * the same opcodes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.TiledLayer;
import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class StageMap {
  /**
   * Map size in 16-pixel tiles, read in the constructor and used by loadLayers to size the layers
   * and grids.
   */
  public int columns;
  public int rows;
  /**
   * Derived in loadLayers as tiles times 16, so 40 columns give a pixelWidth of 640.
   */
  public int pixelWidth;
  public int pixelHeight;
  /**
   * loadLayers indexes entries 0, 1 and 2 as the back, middle and front tile images.
   */
  public String[] mapImageNames;
  public Vector sections = new Vector();
  /**
   * One byte per cell, indexed [row][column], read from the stream before the tile layer data.
   */
  public byte[][] blockGrid;
  /**
   * Same shape as blockGrid and only allocated here, so every cell starts at zero.
   */
  public byte[][] visitedGrid;
  /**
   * Each row has 7 bytes. Entries 0-4 come from the stream: 0-3 are the frames cycled, 0 is also
   * the initial tile, and 4 is how many extra ticks a frame is held. Entry 5 is the tick counter
   * and 6 is the current frame index; both start at zero.
   */
  public byte[][] animatedTilesBack;
  public byte[][] animatedTilesMiddle;
  public byte[][] animatedTilesFront;
  /**
   * Parallel arrays of equal length, left null when the stream gives a count of zero or less.
   */
  public int[] switchIds;
  public int[] switchValues;
  public int startX;
  public int startY;
  /**
   * Shared by all stages. While it is non-null, playSound resumes this player instead of loading a
   * new track.
   */
  public static Player voicePlayer;
  public static Player effectPlayer;
  /**
   * Remembers the last requested music so playJingle can restore it. fadeOutSound clears it.
   */
  public static String currentSoundName = "";
  public String musicName;
  public int stageId;
  public int layoutType;
  public int[] cellCodes;
  public TiledLayer backLayer;
  public TiledLayer middleLayer;
  public TiledLayer frontLayer;
  public Image backImage;
  public Image middleImage;
  public Image frontImage;
  /**
   * frontManager is painted after backManager, so anything in it covers the hero and backLayer.
   */
  public LayerManager frontManager = new LayerManager();
  public LayerManager backManager = new LayerManager();
  /**
   * Parser cursors for readScript. Each container opcode acts on whichever section, scene or
   * action was created most recently.
   */
  public Section currentSection;
  public Scene currentScene;
  public Action currentAction;
  /**
   * Most recently opened item list. Opcode 103 opens it and 107 fills it, and Scenes and Choices
   * built afterwards share the reference.
   */
  public Vector itemList;
  /**
   * Ten slots each, indexed by an int from the stream. Opcodes 110-115 open a slot and 116-121
   * append currentAction to it. Move, Condition and Npc records then pass the slots on. An index
   * outside 0-9 throws and ends parsing.
   */
  public Vector[] branchLists;
  public Vector[] eventLists;
  public Vector[] choiceLists;
  public Vector[] npcSpriteLists;
  public Vector[] npcMoveLists;
  public Vector[] npcTalkLists;
  public Vector textLines;
  /**
   * Resolved lazily through loadClass and then cached for every later resource lookup.
   */
  public static Class resourceClass;
  public static Class textResourceClass;

  /**
   * ResourceLoader.instance.mapStream must already be positioned at this stage's record. Header,
   * layers and script follow one another in the stream, so loadLayers and readScript must run in
   * this order.
   */
  public StageMap(int stageId) {
    Vector vector = new Vector();
    DataInputStream stream = ResourceLoader.instance.mapStream;
    branchLists = new Vector[10];
    eventLists = new Vector[10];
    choiceLists = new Vector[10];
    npcSpriteLists = new Vector[10];
    npcMoveLists = new Vector[10];
    npcTalkLists = new Vector[10];
    textLines = null;
    byte[] bs = new byte[0];
    byte[] bs1 = new byte[0];
    try {
      this.stageId = stageId;
      // Leading string is read only to keep the stream aligned.
      stream.readUTF();
      mapImageNames = new String[stream.readInt()];
      for (int i = 0; i < mapImageNames.length; i++) {
        mapImageNames[i] = stream.readUTF();
      }
      // The count is a signed byte. Rows are 7 wide, but only 5 bytes per entry come from the
      // stream; the last two are runtime counters.
      animatedTilesBack = new byte[stream.readByte()][7];
      for (int i = 0; i < animatedTilesBack.length; i++) {
        for (int j = 0; j < 5; j++) {
          animatedTilesBack[i][j] = stream.readByte();
        }
      }
      animatedTilesMiddle = new byte[stream.readByte()][7];
      for (int i = 0; i < animatedTilesMiddle.length; i++) {
        for (int j = 0; j < 5; j++) {
          animatedTilesMiddle[i][j] = stream.readByte();
        }
      }
      animatedTilesFront = new byte[stream.readByte()][7];
      for (int i = 0; i < animatedTilesFront.length; i++) {
        for (int j = 0; j < 5; j++) {
          animatedTilesFront[i][j] = stream.readByte();
        }
      }
      layoutType = stream.readInt();
      columns = stream.readInt();
      rows = stream.readInt();
      // This int is read and discarded.
      stream.readInt();
      int j;
      // With a count of zero, both switch arrays stay null.
      if ((j = stream.readInt()) > 0) {
        switchIds = new int[j];
        for (int k = 0; k < j; k++) {
          switchIds[k] = stream.readInt();
        }
        switchValues = new int[j];
        for (int k = 0; k < j; k++) {
          switchValues[k] = stream.readInt();
        }
      }
      startX = stream.readInt();
      startY = stream.readInt();
      musicName = stream.readUTF();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    loadLayers(stream);
    readScript(stream);
  }

  public final void playBgm() {
    // A loop count of -1 makes the MMAPI player loop indefinitely.
    playSound(musicName, -1);
  }

  /**
   * If a player already exists, it is restarted when sound is on, and name and i are ignored.
   * Otherwise a new player is built from the file's extension and looped i times.
   */
  public static void playSound(String name, int i) {
    if (voicePlayer != null) {
      try {
        if (Settings.soundOn) {
          voicePlayer.start();
        }
        return;
      } catch (MediaException me) {
        me.printStackTrace();
      }
      return;
    }
    if (!(name.equals(""))) {
      String s = null;
      // The extension is the text after the first dot, so "town.mid" gives "mid" and audio/midi.
      // Any other extension leaves the content type null.
      int ind_dot = name.indexOf(".");
      String extension = name.substring(ind_dot + 1, name.length());
      if (extension.toLowerCase().equals("mid")) {
        s = "audio/midi";
      } else if (extension.toLowerCase().equals("wav")) {
        s = "audio/x-wav";
      } else if (extension.toLowerCase().equals("")) {
        s = "audio/mpeg";
      }
      // Recorded even when sound is off, so a later jingle can still restore it.
      currentSoundName = name;
      try {
        if (Settings.soundOn) {
          // Realize, set loop count, prefetch and start must happen in this order: MMAPI rejects
          // setLoopCount on a started player.
          voicePlayer = Manager.createPlayer((resourceClass == null ? (resourceClass = loadClass("")) : resourceClass).getResourceAsStream("/voice/sound/" + name), s);
          voicePlayer.realize();
          voicePlayer.setLoopCount(i);
          voicePlayer.prefetch();
          voicePlayer.start();
          // Volume from Settings is applied only after the player has started.
          VolumeControl volumeControl = (VolumeControl) ((Controllable) voicePlayer).getControl("VolumeControl");
          volumeControl.setLevel(Settings.getVolume());
        }
        return;
      } catch (IOException ioe) {
        System.out.println("");
      } catch (MediaException me) {
        System.out.println("");
      } catch (Exception e) {
        System.out.println("");
      }
    }
  }

  /**
   * Only pauses and keeps the player, so the next playSound resumes the same track instead of
   * loading one.
   */
  public static void stopSound() {
    if (voicePlayer != null) {
      try {
        voicePlayer.stop();
      } catch (MediaException me) {
        me.printStackTrace();
      }
      return;
    }
  }

  /**
   * Lowers volume in j equal steps one second apart, blocking the calling thread. It then stops,
   * closes and drops the player so the next playSound builds a fresh one. Passing false skips the
   * fade.
   */
  public static void fadeOutSound(boolean s, int j) {
    currentSoundName = "";
    if (voicePlayer != null) {
      try {
        if (s) {
          VolumeControl volumeControl = (VolumeControl) ((Controllable) voicePlayer).getControl("VolumeControl");
          int i2 = volumeControl.getLevel();
          // Integer division keeps the remainder: level 50 with j=3 gives a step of 16, so the
          // levels are 34, 18 and 2 before the stop.
          int l = i2 / j;
          for (int k = 0; k < j; k++) {
            i2 -= l;
            volumeControl.setLevel(i2);
            try {
              Thread.sleep(1000L);
            } catch (Exception ex) {
              // ignore
            }
          }
        }
        voicePlayer.stop();
        voicePlayer.close();
      } catch (MediaException me) {
        me.printStackTrace();
      }
      voicePlayer = null;
    }
  }

  /**
   * Pauses the music, closes any previous effect, plays s once through effectPlayer with loop
   * count j, and then closes it. Only mid and wav get a content type here.
   */
  public static void playJingle(String s, int j) {
    stopSound();
    stopEffect();
    if (!(s.equals(""))) {
      System.out.println("" + s);
      String s1 = null;
      int k = s.indexOf(".");
      String s2 = s.substring(k + 1, s.length());
      if (s2.toLowerCase().equals("mid")) {
        s1 = "audio/midi";
      } else if (s2.toLowerCase().equals("wav")) {
        s1 = "audio/x-wav";
      }
      try {
        if (Settings.soundOn) {
          effectPlayer = Manager.createPlayer((resourceClass == null ? (resourceClass = loadClass("")) : resourceClass).getResourceAsStream("/voice/sound/" + s), s1);
          effectPlayer.realize();
          effectPlayer.setLoopCount(j);
          effectPlayer.prefetch();
          effectPlayer.start();
          VolumeControl volumeControl = (VolumeControl) ((Controllable) effectPlayer).getControl("VolumeControl");
          volumeControl.setLevel(Settings.getVolume());
          // The effect is closed as soon as Timing.delay(3000) returns, whatever the clip's
          // length.
          Timing.delay(3000);
          stopEffect();
        }
      } catch (IOException ioe) {
        System.out.println("");
      } catch (MediaException me) {
        System.out.println("");
      } catch (Exception e) {
        e.printStackTrace();
        System.out.println("");
      }
    }
    // Runs even for an empty name or with sound off. Because stopSound kept voicePlayer, this
    // resumes the paused music rather than reloading it.
    playSound(currentSoundName, -1);
  }

  /**
   * Closes and drops the effect player so the next jingle creates a new one.
   */
  private static void stopEffect() {
    if (effectPlayer != null) {
      try {
        effectPlayer.stop();
        effectPlayer.close();
      } catch (MediaException me) {
        me.printStackTrace();
      }
      effectPlayer = null;
      return;
    }
  }

  /**
   * Called once per renderView. For each entry, tick counter [5] rises until it reaches hold [4].
   * Then the counter resets, animated tile -(j+1) gets frame [[6]], and [6] advances through 0-3
   * and wraps. With a hold of 2, the frame changes on every third call.
   */
  private void animateTiles() {
    for (int j = 0; j < animatedTilesBack.length; j++) {
      if (animatedTilesBack[j][5] >= animatedTilesBack[j][4]) {
        animatedTilesBack[j][5] = 0;
        // Animated tile -(j+1) matches the creation order in loadLayers, where entry 0 became -1.
        backLayer.setAnimatedTile(-(j + 1), animatedTilesBack[j][animatedTilesBack[j][6]]);
        animatedTilesBack[j][6]++;
        if (animatedTilesBack[j][6] > 3) {
          animatedTilesBack[j][6] = 0;
        }
      } else {
        animatedTilesBack[j][5]++;
      }
    }
    for (int k = 0; k < animatedTilesMiddle.length; k++) {
      if (animatedTilesMiddle[k][5] >= animatedTilesMiddle[k][4]) {
        animatedTilesMiddle[k][5] = 0;
        middleLayer.setAnimatedTile(-(k + 1), animatedTilesMiddle[k][animatedTilesMiddle[k][6]]);
        animatedTilesMiddle[k][6]++;
        if (animatedTilesMiddle[k][6] > 3) {
          animatedTilesMiddle[k][6] = 0;
        }
      } else {
        animatedTilesMiddle[k][5]++;
      }
    }
    for (int l = 0; l < animatedTilesFront.length; l++) {
      if (animatedTilesFront[l][5] >= animatedTilesFront[l][4]) {
        animatedTilesFront[l][5] = 0;
        frontLayer.setAnimatedTile(-(l + 1), animatedTilesFront[l][animatedTilesFront[l][6]]);
        animatedTilesFront[l][6]++;
        if (animatedTilesFront[l][6] > 3) {
          animatedTilesFront[l][6] = 0;
        }
      } else {
        animatedTilesFront[l][5]++;
      }
    }
  }

  /**
   * Needs the header already read. It builds three 16x16-tile layers from the named images and
   * registers animated tiles in table order. It then reads rows*columns collision bytes row by
   * row, followed by the back, middle and front cell data.
   */
  private void loadLayers(DataInputStream stream) {
    try {
      backImage = ResourceLoader.instance.loadImage("/images/map/" + mapImageNames[0]);
      middleImage = ResourceLoader.instance.loadImage("/images/map/" + mapImageNames[1]);
      frontImage = ResourceLoader.instance.loadImage("/images/map/" + mapImageNames[2]);
      backLayer = new TiledLayer(columns, rows, backImage, 16, 16);
      middleLayer = new TiledLayer(columns, rows, middleImage, 16, 16);
      frontLayer = new TiledLayer(columns, rows, frontImage, 16, 16);
      pixelWidth = columns * 16;
      pixelHeight = rows * 16;
      visitedGrid = new byte[rows][columns];
      blockGrid = new byte[rows][columns];
      // createAnimatedTile hands out -1, -2, ... in call order, which animateTiles relies on.
      for (int j = 0; j < animatedTilesBack.length; j++) {
        backLayer.createAnimatedTile(animatedTilesBack[j][0]);
      }
      for (int k = 0; k < animatedTilesMiddle.length; k++) {
        middleLayer.createAnimatedTile(animatedTilesMiddle[k][0]);
      }
      for (int l = 0; l < animatedTilesFront.length; l++) {
        frontLayer.createAnimatedTile(animatedTilesFront[l][0]);
      }
      for (int l = 0; l < rows; l++) {
        for (int i1 = 0; i1 < columns; i1++) {
          blockGrid[l][i1] = stream.readByte();
        }
      }
      fillLayer(columns, rows, stream, backLayer);
      fillLayer(columns, rows, stream, middleLayer);
      fillLayer(columns, rows, stream, frontLayer);
    } catch (Exception e) {
      e.printStackTrace();
      System.out.println("");
    }
  }

  /**
   * i is the column count and j the row count. Cells are read row by row as shorts, where 0 is
   * empty and negative values name animated tiles. A read failure ends filling silently and leaves
   * the remaining cells as they were.
   */
  private static void fillLayer(int i, int j, DataInputStream stream, TiledLayer tiledLayer) {
    try {
      for (int k = 0; k < j; k++) {
        for (int l = 0; l < i; l++) {
          tiledLayer.setCell(l, k, stream.readShort());
        }
      }
    } catch (Exception ex) {
      // ignore
    }
  }

  /**
   * A LayerManager paints its first-appended layer on top. In layout 1, front and middle cover the
   * hero; in layout 2, only front does and the hero is drawn over middle. Any other layout returns
   * before appending anything, including backLayer.
   */
  public final void attachActor(Hero hero) {
    if (layoutType == 1) {
      frontManager.append(frontLayer);
      frontManager.append(middleLayer);
      backManager.append(hero);
    } else if (layoutType == 2) {
      frontManager.append(frontLayer);
      backManager.append(hero);
      backManager.append(middleLayer);
    } else {
      return;
    }
    backManager.append(backLayer);
  }

  /**
   * The view window starts at the negated offsets, so viewX=-32 shows the map from pixel 32. The
   * window is a fixed 176x220 and is painted at (x,y) on g.
   */
  public final void renderView(Graphics g, int x, int y, int viewX, int viewY) {
    animateTiles();
    backManager.setViewWindow(-viewX, -viewY, 176, 220);
    backManager.paint(g, x, y);
    frontManager.setViewWindow(-viewX, -viewY, 176, 220);
    frontManager.paint(g, x, y);
  }

  /**
   * Reads records until available() reports zero, each starting with an opcode byte. Unknown
   * opcodes read nothing more, so the stream must match these layouts exactly. Containers must be
   * opened before they are filled, and lists filled before the Move, Condition or Npc record that
   * takes them.
   */
  private void readScript(DataInputStream stream) {
    try {
      while (stream.available() > 0) {
        byte actionType = stream.readByte();
        switch (actionType) {
          default:
            break;
          case 100:
            currentSection = new Section(this);
            break;
          case 101:
            // Adds currentSection even if the same one was added before.
            sections.addElement(currentSection);
            break;
          case 102:
            // Sub-byte 1 attaches the current itemList and 0 attaches none. Other values keep the
            // previous currentScene, so a later 104 would add it again.
            switch (stream.readByte()) {
              default:
                break;
              case 0:
                currentScene = new Scene(currentSection, null);
                break;
              case 1:
                currentScene = new Scene(currentSection, itemList);
                break;
            }
            break;
          case 103:
            itemList = new Vector();
            break;
          case 104:
            currentSection.scenes.addElement(currentScene);
            break;
          case 105:
            byte actorType = stream.readByte();
            // Type 0 is Label, 1 is Picture and 13 is Sound; every other value becomes an Effect
            // that receives the type byte.
            switch (actorType) {
              default:
                currentAction = new Effect(stream, actorType);
                break;
              case 0:
                currentAction = new Label(stream);
                break;
              case 1:
                currentAction = new Picture(stream);
                break;
              case 13:
                currentAction = new Sound(stream);
                break;
            }
            break;
          case 106:
            currentScene.actions.addElement(currentAction);
            break;
          case 107:
            itemList.addElement(new Item(stream));
            break;
          case 108:
            textLines = new Vector();
            break;
          case 109:
            // Needs a prior 108. Dialogues built earlier keep the Vector they were given, because
            // 108 replaces textLines with a new one.
            textLines.addElement(TextTable.get(stream.readInt()));
            break;
          case 110:
            npcSpriteLists[stream.readInt()] = new Vector();
            break;
          case 111:
            npcMoveLists[stream.readInt()] = new Vector();
            break;
          case 112:
            npcTalkLists[stream.readInt()] = new Vector();
            break;
          case 113:
            branchLists[stream.readInt()] = new Vector();
            break;
          case 114:
            eventLists[stream.readInt()] = new Vector();
            break;
          case 115:
            choiceLists[stream.readInt()] = new Vector();
            break;
          case 116:
            npcSpriteLists[stream.readInt()].addElement(currentAction);
            break;
          case 117:
            npcMoveLists[stream.readInt()].addElement(currentAction);
            break;
          case 118:
            npcTalkLists[stream.readInt()].addElement(currentAction);
            break;
          case 119:
            branchLists[stream.readInt()].addElement(currentAction);
            break;
          case 120:
            eventLists[stream.readInt()].addElement(currentAction);
            break;
          case 121:
            choiceLists[stream.readInt()].addElement(currentAction);
            break;
          case 3:
            // Reads six strings and then two ints, in this order, and attaches the current text
            // lines.
            currentAction = new Dialogue(textLines, stream.readUTF(), stream.readUTF(), stream.readUTF(), stream.readUTF(), stream.readUTF(), stream.readUTF(), stream.readInt(), stream.readInt());
            break;
          case 2:
            // With no else part, only the switch id is read. Otherwise one slot index is read,
            // then three flags choose which of that slot's branch, event and choice lists to pass.
            int selfSwitchId = stream.readInt();
            boolean hasElse = stream.readBoolean();
            if (!hasElse) {
              currentAction = new Condition(new int[]{selfSwitchId}, null, null, null);
              break;
            } else {
              Vector elseBranch = null, elseEvent = null, elseChoice = null;
              int elseId = stream.readInt();
              if (stream.readBoolean()) {
                elseBranch = branchLists[elseId];
              }
              if (stream.readBoolean()) {
                elseEvent = eventLists[elseId];
              }
              if (stream.readBoolean()) {
                elseChoice = choiceLists[elseId];
              }
              currentAction = new Condition(new int[]{selfSwitchId}, 
                                           elseBranch, elseEvent, elseChoice);
              // The branch and event slots are emptied so the index can be opened again. The
              // choice slot keeps its list.
              branchLists[elseId] = null;
              eventLists[elseId] = null;
              break;
            }
          case 9:
            currentAction = new Choice(itemList, stream);
            break;
          case 37:
            // Commands 0-4 read two ints, 6 reads two strings, and 5 and 7 read one int. For
            // example, slot 2 with command 6 reads two strings and takes branchLists[2] and
            // eventLists[2].
            int moveNumber = stream.readInt();
            byte moveCommand = stream.readByte();
            switch (moveCommand) {
              default:
                break;
              case 0:
                currentAction = new Move(branchLists[moveNumber], eventLists[moveNumber], stream.readInt(), stream.readInt(), moveCommand);
                break;
              case 6:
                currentAction = new Move(branchLists[moveNumber], eventLists[moveNumber], stream.readUTF(), stream.readUTF(), moveCommand);
                break;
              case 1:
                currentAction = new Move(branchLists[moveNumber], eventLists[moveNumber], stream.readInt(), stream.readInt(), moveCommand);
                break;
              case 3:
                currentAction = new Move(branchLists[moveNumber], eventLists[moveNumber], stream.readInt(), stream.readInt(), moveCommand);
                break;
              case 7:
                currentAction = new Move(branchLists[moveNumber], eventLists[moveNumber], stream.readInt(), moveCommand);
                break;
              case 2:
                currentAction = new Move(branchLists[moveNumber], eventLists[moveNumber], stream.readInt(), stream.readInt(), moveCommand);
                break;
              case 4:
                currentAction = new Move(branchLists[moveNumber], eventLists[moveNumber], stream.readInt(), stream.readInt(), moveCommand);
                break;
              case 5:
                currentAction = new Move(branchLists[moveNumber], eventLists[moveNumber], stream.readInt(), moveCommand);
                break;
            }
            // These slots are emptied even when the command is unknown and no Move was built.
            branchLists[moveNumber] = null;
            eventLists[moveNumber] = null;
            break;
          case 19:
            // Reads a tag, three strings and two ints, then hands over the three NPC lists at that
            // tag and empties those slots.
            int npcTag = stream.readInt();
            String spriteName = stream.readUTF();
            String animationName = stream.readUTF();
            String soundName = stream.readUTF();
            int soundVolume = stream.readInt();
            int frameDelay = stream.readInt();
            currentAction = new Npc(npcSpriteLists[npcTag], npcMoveLists[npcTag], npcTalkLists[npcTag], spriteName, animationName, soundName, soundVolume, frameDelay);
            npcSpriteLists[npcTag] = null;
            npcMoveLists[npcTag] = null;
            npcTalkLists[npcTag] = null;
            break;
        }
      }
    } catch (Exception ex) {
      // An exception stops parsing; sections and scenes added before it stay in place.
      ex.printStackTrace();
    }
  }

  /**
   * Reads "/text/ce" plus the index, so index 4 reads "/text/ce4". Two header ints go to the Scene
   * constructor, then the same record opcodes as readScript fill local slot arrays. Opcode 106
   * adds actions straight to this scene, and slots are never emptied after use. Returns null on
   * any exception.
   */
  public static Scene loadScene(int sceneIndex) {
    Action action = null;
    Vector itemSet = null;
    Vector[] branchVectors = new Vector[10], eventVectors = new Vector[10], 
            choiceVectors = new Vector[10], npcSpriteVectors = new Vector[10], 
            npcMoveVectors = new Vector[10], npcTalkVectors = new Vector[10];
    Vector textVector = null;
    // textResourceClass is resolved once and cached for later calls.
    DataInputStream dis = new DataInputStream((textResourceClass == null ? (textResourceClass = loadClass("")) : textResourceClass).getResourceAsStream("/text/ce" + sceneIndex));
    try {
      int param1 = dis.readInt();
      int flag = dis.readInt();
      Scene scene = new Scene(param1, flag);
      while (dis.available() > 0) {
        byte actionType = dis.readByte();
        switch (actionType) {
          default:
            break;
          case 103:
            itemSet = new Vector();
            break;
          case 3:
            String speakerName = dis.readUTF();
            String dialogText = dis.readUTF();
            String prefix = dis.readUTF();
            String suffix = dis.readUTF();
            String soundFile = dis.readUTF();
            String portraitFile = dis.readUTF();
            int soundFreq = dis.readInt();
            int animDelay = dis.readInt();
            action = new Dialogue(textVector, speakerName, dialogText, prefix, suffix, soundFile, portraitFile, soundFreq, animDelay);
            break;
          case 9:
            action = new Choice(itemSet, dis);
            break;
          case 37:
            int moveVectorIdx = dis.readInt();
            byte moveType = dis.readByte();
            switch (moveType) {
              default:
                break;
              case 0:
                action = new Move(branchVectors[moveVectorIdx], eventVectors[moveVectorIdx], dis.readInt(), dis.readInt(), moveType);
                break;
              case 6:
                action = new Move(branchVectors[moveVectorIdx], eventVectors[moveVectorIdx], dis.readUTF(), dis.readUTF(), moveType);
                break;
              case 1:
                action = new Move(branchVectors[moveVectorIdx], eventVectors[moveVectorIdx], dis.readInt(), dis.readInt(), moveType);
                break;
              case 3:
                action = new Move(branchVectors[moveVectorIdx], eventVectors[moveVectorIdx], dis.readInt(), dis.readInt(), moveType);
                break;
              case 7:
                action = new Move(branchVectors[moveVectorIdx], eventVectors[moveVectorIdx], dis.readInt(), moveType);
                break;
              case 2:
                action = new Move(branchVectors[moveVectorIdx], eventVectors[moveVectorIdx], dis.readInt(), dis.readInt(), moveType);
                break;
              case 4:
                action = new Move(branchVectors[moveVectorIdx], eventVectors[moveVectorIdx], dis.readInt(), dis.readInt(), moveType);
                break;
              case 5:
                action = new Move(branchVectors[moveVectorIdx], eventVectors[moveVectorIdx], dis.readInt(), moveType);
                break;
            }
            break;
          case 2:
            int rangeParam = dis.readInt();
            boolean mustHandleFail = dis.readBoolean();
            if (!mustHandleFail) {
              action = new Condition(new int[]{rangeParam}, null, null, null);
            } else {
              Vector condBranch = null, condEvent = null, condChoice = null;
              int extraParam = dis.readInt();
              if (dis.readBoolean()) {
                condBranch = branchVectors[extraParam];
              }
              if (dis.readBoolean()) {
                condEvent = eventVectors[extraParam];
              }
              if (dis.readBoolean()) {
                condChoice = choiceVectors[extraParam];
              }
              action = new Condition(new int[]{rangeParam}, 
                            condBranch, condEvent, condChoice);
            }
            break;
          case 19:
            int npcIndexParam = dis.readInt();
            String npcName = dis.readUTF();
            String npcAnim = dis.readUTF();
            String npcSound = dis.readUTF();
            int npcVolume = dis.readInt();
            int npcWait = dis.readInt();
            action = new Npc(npcSpriteVectors[npcIndexParam], npcMoveVectors[npcIndexParam], npcTalkVectors[npcIndexParam], npcName, npcAnim, npcSound, npcVolume, npcWait);
            break;
          case 105:
            byte effectType = dis.readByte();
            switch (effectType) {
              default:
                action = new Effect(dis, effectType);
                break;
              case 0:
                action = new Label(dis);
                break;
              case 1:
                action = new Picture(dis);
                break;
              case 13:
                action = new Sound(dis);
                break;
            }
            break;
          case 106:
            scene.actions.addElement(action);
            break;
          case 107:
            itemSet.addElement(new Item(dis));
            break;
          case 108:
            textVector = new Vector();
            break;
          case 109:
            int stringId = dis.readInt();
            String str = TextTable.get(stringId);
            textVector.addElement(str);
            break;
          case 110:
            int spriteIndex = dis.readInt();
            npcSpriteVectors[spriteIndex] = new Vector();
            break;
          case 111:
            int moveIndex = dis.readInt();
            npcMoveVectors[moveIndex] = new Vector();
            break;
          case 112:
            int talkIndex = dis.readInt();
            npcTalkVectors[talkIndex] = new Vector();
            break;
          case 113:
            int branchIndex = dis.readInt();
            branchVectors[branchIndex] = new Vector();
            break;
          case 114:
            int eventIndex = dis.readInt();
            eventVectors[eventIndex] = new Vector();
            break;
          case 115:
            int choiceIndex = dis.readInt();
            choiceVectors[choiceIndex] = new Vector();
            break;
          case 116:
            int vecIndex = dis.readInt();
            npcSpriteVectors[vecIndex].addElement(action);
            break;
          case 117:
            int vecIndex117 = dis.readInt();
            npcMoveVectors[vecIndex117].addElement(action);
            break;
          case 118:
            int vecIndex118 = dis.readInt();
            npcTalkVectors[vecIndex118].addElement(action);
            break;
          case 119:
            int vecIndex119 = dis.readInt();
            branchVectors[vecIndex119].addElement(action);
            break;
          case 120:
            int vecIndex120 = dis.readInt();
            eventVectors[vecIndex120].addElement(action);
            break;
          case 121:
            int vecIndex121 = dis.readInt();
            choiceVectors[vecIndex121].addElement(action);
            break;
        }
      }
      // The stream is closed only on this success path.
      dis.close();
      return scene;
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the resource lookups
   * need no handler.
   */
  private static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
