/*
 * Loads one map from the shared resource stream into three 16-pixel tiled layers and a per-cell
 * grid, then steps their animated tiles and paints them through two layer managers. Static helpers
 * run one music player and one effect player from sound files under /voice/sound/. The constructor
 * reads the header, and loadMapData reads the grids straight after it from the same stream, so
 * that stream must sit at the start of the map record. attachLayers must run before drawMap, and
 * each drawMap call also advances the animations.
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

public final class MapScreen {
	public int mapWidth; //地图宽
	public int mapHeight;//地图高
	public int pixelWidth; //地图像素宽
	public int pixelHeight; //地图像素高
	public int mapType;
	public int mapId; //地图id
	public int layerMode;	
	
	public String bgmName;
	public TiledLayer groundLayer, objectLayer, overlayLayer;
	public Image groundImage, overlayImage, objectImage;
	public String[] tileImageNames;
	public int[][] groundTiles, flagGrid;
	
	/**
	 * Each row is one animated tile. Slots 0 to 3 are its frame tiles and slot 4 is its tick
	 * delay, all read from the stream. Slot 5 is the tick counter and slot 6 the current frame
	 * slot, and both start at zero.
	 */
	public int[][] layerOneAnims;
	public int[][] layerTwoAnims;
	public int[][] layerThreeAnims;
	public int[] spawnIds;
	/**
	 * Stays null when the stream gives a count of zero or less.
	 */
	public int[] optionalIds;
	
	public LayerManager backLayers = new LayerManager();
	public LayerManager frontLayers = new LayerManager();
	public Vector pending = new Vector();
	
	//播放音乐器
	public static Player bgmPlayer;
	/**
	 * Kept across calls: while it is non-null, playMusic only restarts it. Of the methods here,
	 * only fadeOutMusic clears it.
	 */
	public static Player sfxPlayer;
	public static String currentSoundName; //当前播放的音乐名称
	
	/**
	 * Reads the header fields in stream order. loadMapData still runs when a read fails, using
	 * whatever fields were filled by then.
	 */
	public MapScreen(int mapId){
		new Vector();
		DataInputStream stream = ResourceLoader.current.stream;
		try {
			this.mapId=mapId;
			// Skips a leading string.
			stream.readUTF();
			//进行图片数组的初始化
			this.tileImageNames = new String[stream.readInt()];
			for(int i=0; i<tileImageNames.length; i++){
				tileImageNames[i]=stream.readUTF();
			}
			this.layerOneAnims = new int[stream.readInt()][7];
			for (int i = 0; i < this.layerOneAnims.length; i++ ){
				// Only the first five slots come from the stream; the two extra slots hold
				// animation state.
				for (int j = 0; j < 5; j++ ){
					this.layerOneAnims[i][j] = stream.readInt();
				}
			}
			this.layerTwoAnims = new int[stream.readInt()][7];
			for (int i = 0; i < this.layerTwoAnims.length; i++ ){
				for (int j = 0; j < 5; j++ ){
					this.layerTwoAnims[i][j] = stream.readInt();
				}
			}
			this.layerThreeAnims = new int[stream.readInt()][7];
			for (int i = 0; i < this.layerThreeAnims.length; i++ ){
				for (int j = 0; j < 5; j++ ){
					this.layerThreeAnims[i][j] = stream.readInt();
				}
			}
			
			this.layerMode = stream.readInt();
			this.mapWidth = stream.readInt();
			mapHeight = stream.readInt();
			// Skips one int between the height and the optional count.
			stream.readInt();
			int optionalCount = stream.readInt();
			
			if(optionalCount > 0) {
				this.optionalIds = new int[optionalCount];
				for(int i = 0; i < optionalCount; ++i) {
					this.optionalIds[i] = stream.readInt();
				}
			}
			
			this.mapType = stream.readInt();
			
			this.bgmName = stream.readUTF();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.loadMapData(stream);
	}
	
    public final void playBgm() {
        playMusic(this.bgmName, -1);
    }

	
    /**
     * When a player already exists, the path is ignored and that player is simply restarted. With
     * no player, an empty path does nothing.
     */
    public static void playMusic(String path, int loopCount) { //loopCount 循环播放的次数,-1表示无限循环,1表示一次
   	//如果有音乐播放的情况下
   		if ( bgmPlayer != null ){
   				try {
   					if(SoundConfig.enabled) bgmPlayer.start(); //播放音乐
   				} catch (MediaException e) {
   					e.printStackTrace();
   				}
   		}else{
   		if ( ! path.equals("") ){
   			System.out.println("音乐播放"+path);
   	
       		String playerType = null;
       		// 根据扩展名来区分文件的类型
       		String extendName = path.substring( path.indexOf(".") + 1, path.length() );
       		if (extendName.toLowerCase().equals("mid"))
       			playerType="audio/midi";
       		else if(extendName.toLowerCase().equals("wav"))
       			playerType="audio/x-wav";
       		else if(extendName.toLowerCase().equals("mp3"))
       			playerType="audio/mpeg";
       		
       		// Set even when sound is disabled and no player gets made.
       		currentSoundName=path; //设置播放的音乐名称
       		try{ //添加容错
       			if(SoundConfig.enabled){
	           	bgmPlayer = Manager.createPlayer( (resourceLoaderClass == null ? (resourceLoaderClass = loadClass("k")) : resourceLoaderClass ).getResourceAsStream("/voice/sound/" + currentSoundName), playerType );
	   			bgmPlayer.realize();
	   			// Called before prefetch and start; under MMAPI, -1 repeats forever.
	   			bgmPlayer.setLoopCount(loopCount); //-1表示无限循环
	   			bgmPlayer.prefetch();
	   			bgmPlayer.start(); //播放音乐
	   			// The volume is applied only after playback has started.
	   			VolumeControl vc = (VolumeControl)( (Controllable) (bgmPlayer) ).getControl("VolumeControl"); //设置音量大小
	   			vc.setLevel( SoundConfig.getVolume() ); //音量设置
       			}
       		}catch(IOException e){
       			System.out.println( "取得音乐档案资源有误");
       		}catch(MediaException e){
       			System.out.println( "音乐播放有问题");
       		}catch(Exception e){
       			System.out.println( "音乐方法有问题");
       		}
   		}
   		}
   		
   	}
   	
    public static void stopMusic(){
   	   	if ( bgmPlayer != null ){
   				try {
   					bgmPlayer.stop();	
   				} catch (MediaException e) {
   					e.printStackTrace();
   				}
   		}
   	}
	
    /**
     * With flag set, lowers the volume in vol equal steps one second apart, so vol must be nonzero
     * then. Afterwards it stops, closes and drops the player, so the next playMusic builds a new
     * one.
     */
    public static void fadeOutMusic(boolean flag,int vol){	
    	/*
    	 * 渐渐降低音量
    	 * */
    	//如果有音乐播放的情况下
    	currentSoundName="";
    	if ( bgmPlayer != null ){
				try {
					if(flag){
					VolumeControl vc = (VolumeControl)( (Controllable) (bgmPlayer) ).getControl("VolumeControl");
					int var_level=vc.getLevel();
					// Integer step: a level of 50 with vol 3 gives 16, so the level goes 34, 18, 2
					// over about three seconds before the stop.
					int dec_size=var_level/vol;
					for(int i=0;i<vol;i++){	
						var_level-=dec_size;
		       			vc.setLevel(var_level);	//音量设置
		       			try{
		       			Thread.sleep(1000);
		       			}catch(Exception e){}
		       		}
					}
					bgmPlayer.stop();
					bgmPlayer.close();
				} catch (MediaException e) {
					e.printStackTrace();
				}
				bgmPlayer=null;
			}
	}
    
	/* loopCount 循环播放的次数,-1表示无限循环,1表示一次 */
    public static void playSound(String path,int loopCount){
   		//如果有音乐播放的情况下
    	stopSound();
    		
   		// Any earlier effect has already been closed, so only one effect plays at a time.
   		if ( ! path.equals("") ){
   			System.out.println("音效播放"+path);
       		String playerType = null;
       		// 根据扩展名来区分文件的类型
       		String extendName = path.substring( path.indexOf(".") + 1, path.length() );
       		if (extendName.toLowerCase().equals("mid"))
       			playerType="audio/midi";
       		else if(extendName.toLowerCase().equals("wav"))
       			playerType="audio/x-wav";
       		
       		try{ //添加容错
       		if(SoundConfig.enabled){
	          sfxPlayer = Manager.createPlayer( (resourceLoaderClass == null ? (resourceLoaderClass = loadClass("k")) : resourceLoaderClass ).getResourceAsStream("/voice/sound/" + path), playerType );
	   			sfxPlayer.realize();
	   			sfxPlayer.setLoopCount(loopCount); //-1表示无限循环
	   			sfxPlayer.prefetch();
	   			sfxPlayer.start(); //播放音乐
	   			VolumeControl vc = (VolumeControl)( (Controllable) (sfxPlayer) ).getControl("VolumeControl"); //设置音量大小
	   			vc.setLevel( SoundConfig.getVolume() ); //音量设置
    		 	// 400 is Player.STARTED, so this spins the calling thread until the effect stops
    		 	// playing.
    		 	while (sfxPlayer.getState() == 400){} //等待音效播放结束
       		}
       		}catch(IOException e){
       			System.out.println( "取得音效档案资源有误");
       		}catch(MediaException e){
       			System.out.println( "音效播放有问题");
       		}catch(Exception e){
       			System.out.println( "音效方法有问题");
       		}
   		}
   		
   	}
   	
    /**
     * Nulls the field after closing, so the next playSound builds a fresh player.
     */
    private static void stopSound(){
   		//如果有音效播放的情况下
   		if ( sfxPlayer != null ){
   				try {
   					sfxPlayer.stop();
   					sfxPlayer.close();
   				} catch (MediaException e) {
   					e.printStackTrace();
   				}
   				sfxPlayer=null;
   		}
   		
   	}
    
    /**
     * 动画播放
     */
    private void updateAnimations() {
    	// Each table advances on its own. With delay 2 the counter goes 0, 1, 2 over three calls,
    	// the frame changes on the third call and the counter resets. So frames 0, 1, 2, 3 repeat
    	// every twelve calls.
    	for(int i = 0; i < layerOneAnims.length; ++i) {
        	if(layerOneAnims[i][5] >= layerOneAnims[i][4]) {
        		layerOneAnims[i][5] = 0;
        		// Animated tile indices are -1, -2 and so on in creation order, matching the order
        		// in which loadMapData creates them from row 0 upward.
        		groundLayer.setAnimatedTile(-(i + 1), layerOneAnims[i][layerOneAnims[i][6]]);
        		++layerOneAnims[i][6];
        		if(layerOneAnims[i][6] > 3) {
        			layerOneAnims[i][6] = 0;
        		}
        	} else {
        		++layerOneAnims[i][5];
        	}
        }
        for(int i = 0; i < layerTwoAnims.length; ++i) {
        	if(layerTwoAnims[i][5] >= layerTwoAnims[i][4]) {
        		layerTwoAnims[i][5] = 0;
        		objectLayer.setAnimatedTile(-(i + 1), layerTwoAnims[i][layerTwoAnims[i][6]]);
        		++layerTwoAnims[i][6];
        		if(layerTwoAnims[i][6] > 3) {
        			layerTwoAnims[i][6] = 0;
        		}
        	} else {
        		++layerTwoAnims[i][5];
        	}
        }
        for(int i = 0; i < layerThreeAnims.length; ++i) {
        	if(layerThreeAnims[i][5] >= layerThreeAnims[i][4]) {
        		layerThreeAnims[i][5] = 0;
        		overlayLayer.setAnimatedTile(-(i + 1), layerThreeAnims[i][layerThreeAnims[i][6]]);
        		++layerThreeAnims[i][6];
        		if(layerThreeAnims[i][6] > 3) {
        			layerThreeAnims[i][6] = 0;
        		}
        	} else {
        		++layerThreeAnims[i][5];
        	}
        }
    }
	
	/**
	 * 读取地形数据
	 */
	private static void readLayer(int layerWidth, int layerHeight, DataInputStream stream, TiledLayer layer){
		// Fills cells row by row, with columns inside each row. A read error stops the filling and
		// leaves the remaining cells at their initial value.
		try {
			for(int row = 0; row < layerHeight; ++row) {
				for(int col = 0; col < layerWidth; ++col) {
					int tile=stream.readInt();
					layer.setCell(col, row, tile);
				}
			}
		} catch (Exception e) {
		}
		
	}
	
	/**
	 * Expects at least three image names, for the ground, object and overlay layers in that order.
	 */
	private void loadMapData(DataInputStream stream){
		   
			try {
				groundImage = ResourceLoader.load("/images/map/"+tileImageNames[0]);
				objectImage = ResourceLoader.load("/images/map/"+tileImageNames[1]);
				overlayImage = ResourceLoader.load("/images/map/"+tileImageNames[2]);
				System.out.println(tileImageNames[0]);
				System.out.println(tileImageNames[1]);
				System.out.println(tileImageNames[2]);
				
				// Tiles are 16x16, so a 20x15 map gives a 320x240 pixel area.
				groundLayer = new TiledLayer(this.mapWidth, this.mapHeight, groundImage, 16, 16);
				objectLayer = new TiledLayer(this.mapWidth, this.mapHeight, objectImage, 16, 16);
				overlayLayer = new TiledLayer(this.mapWidth, this.mapHeight, overlayImage, 16, 16);
				pixelWidth = mapWidth * 16;
				pixelHeight = mapHeight * 16;
				flagGrid = new int[mapHeight][mapWidth];
				this.groundTiles = new int[this.mapHeight][this.mapWidth];
				
				int i;
				for(i = 0; i < this.layerOneAnims.length; ++i) {
					// Each animated tile starts by showing its frame-0 tile.
					groundLayer.createAnimatedTile(layerOneAnims[i][0]);
				}
				for(i = 0; i < this.layerTwoAnims.length; ++i) {
					objectLayer.createAnimatedTile(layerTwoAnims[i][0]);
				}
				for(i = 0; i < this.layerThreeAnims.length; ++i) {
					overlayLayer.createAnimatedTile(layerThreeAnims[i][0]);
				}
				// The cell grid comes first in the stream, height-major, ahead of the three layer
				// grids.
				for(i = 0; i < mapHeight; ++i) {
					for(int j = 0; j < mapWidth; ++j) {
						this.groundTiles[i][j] = stream.readInt();
					}
				}
				
				this.readLayer(mapWidth, mapHeight, stream, this.groundLayer);
				this.readLayer(mapWidth, mapHeight, stream, this.objectLayer);
				this.readLayer(mapWidth, mapHeight, stream, this.overlayLayer);
			} catch (Exception e) {
				e.printStackTrace();
				System.out.println("地图的图有问题");
			}

	}
	
	/**
	 * 设置图层
	 * @param sprite
	 */
	public final void attachLayers(GameSprite sprite){
		//根据地图层的不同显示不同的层
		if(this.layerMode==1){
			// LayerManager draws the first-appended layer on top, so in mode 1 the sprite covers
			// the ground. Any mode other than 1 or 2 appends nothing.
			backLayers.append(this.overlayLayer);
			backLayers.append(this.objectLayer);
			frontLayers.append(sprite);
			frontLayers.append(this.groundLayer);
		}else if (this.layerMode==2){
			// Mode 2 moves the object layer under the sprite as well.
			backLayers.append(this.overlayLayer);
			frontLayers.append(sprite);
			frontLayers.append(this.objectLayer);
			frontLayers.append(this.groundLayer);
		}
	}
	
	public final void drawMap(Graphics g, int x, int y, int color,int trim){
		
		// Animations step once per draw, so their speed follows the frame rate.
		this.updateAnimations();
		
		//视窗大小176x220
		frontLayers.setViewWindow(-color, -trim, 176, 220);
		// The view window starts at the negated offsets, so color -32 with trim 0 shows the map
		// from pixel 32 across.
		frontLayers.paint(g, x, y);
		// The back manager paints after the front one, so its layers appear above the sprite.
		backLayers.setViewWindow(-color, -trim, 176, 220);
		backLayers.paint(g, x, y);
	}
	
	
	/**
	 * Filled by the sound methods on first use and reused for every later resource lookup.
	 */
	public static Class resourceLoaderClass;
	private static Class loadClass(String className){
		try {
			// A missing class becomes an unchecked error.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
}
