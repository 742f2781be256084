/*
 * Scripted movement action that makes one walker carry out a list of ScriptCommand opcodes: steps,
 * random or player-relative moves, slides, pauses, facing changes and speed settings. The
 * constructor reads the target id and passThrough flag from a stream. run picks the walker, which
 * is the player for -1 or else the matching map event's sprite, and executeCommands plays the list
 * in order. Each directional move calls a startMove method and then steps the walker until its
 * request flag clears, ticking the game on every step.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public final class ScriptAction extends Action {

   /**
    * -1 targets the player; any other value targets the first MapEvent in layerGroups with that
    * index.
    */
   public int triggerId;
   /**
    * Passed to every startMove call made by this action.
    */
   public boolean passThrough;
   public Vector commands;

   /**
    * Sets the inherited state to 9. A read failure is only printed, which leaves triggerId 0 and
    * passThrough false.
    */
   public ScriptAction( Vector commands, DataInputStream dis ) {

      state = 9;
      this.commands = commands;

      try {

         // Stream layout is an int trigger id, then a boolean that is read and discarded, then the
         // passThrough flag.
         triggerId = dis.readInt();
         dis.readBoolean();
         passThrough = dis.readBoolean();
      } catch(IOException e) {


         e.printStackTrace();
      }
   }

   public final void run() {

      int i;
      int id;
      MapEvent e;
      Vector c;

      id = triggerId;
      c = commands;

      i = 0;

      if ( id == -1 ) { //use -1 for the hero

         executeCommands( (Walker)Game.instance.player, c );

         return;
      }

      // The first event with a matching index ends the search. If its sprite has no sheetName, or
      // no event matches, no commands run.
      while( i < Game.instance.map.layerGroups.size() ) {

         e = (MapEvent)Game.instance.map.layerGroups.elementAt( i );

         if ( e.index != id ) {

            ++i;

            continue;
         } else if ( e.sprite.sheetName != null ) {

            executeCommands( e.sprite, c );

            break;
         } else {

            break;
         }
      }
   }

   /**
    * Clears the tile mark at the walker's starting position, runs every command, then marks the
    * final position through markedTile.
    */
   private void executeCommands( Walker w, Vector commands ) {

      int i, j, k;
      ScriptCommand e;
      boolean b;

      b = passThrough;

      w.level.tileMarks[ w.tileY ][ w.tileX ] = 0; //free up this tile

      i = 0;

      while( i < commands.size() ) { //run the commands

         e = (ScriptCommand)commands.elementAt( i );

         switch( e.opcode ) {

            case 0:

            if ( w.startMoveUp( b ) ) {

               repeatStepUp( w );
            }

            break;

            case 1:

            if ( w.startMoveDown( b ) ) {

               repeatStepDown( w );
            }

            break;

            case 2:

            if ( w.startMoveLeft( b ) ) {

               repeatStepLeft( w );
            }

            break;

            case 3:

            if ( w.startMoveRight( b ) ) {

               repeatStepRight( w );
            }

            break;

            case 4:

            // RANDOM.nextInt() % 10 lies in -9..9, and moveByDirection acts only on 0, 3, 6 and 9.
            // So most draws, including every negative one, produce no move for this command.
            moveByDirection( w, Walker.RANDOM.nextInt() % 10 );

            break;

            case 5:

            // One step toward the player, vertical first: for example, a player on row 2 and a
            // walker on row 5 moves the walker up. Columns are compared only when rows match, and
            // only FrameSprite walkers move.
            if ( w instanceof FrameSprite ) {

               if ( ( (Walker)Game.instance.player ).tileY < w.tileY ) {

                  if ( w.startMoveUp( b ) ) {

                     repeatStepUp( w );
                  }
               } else if ( ( (Walker)Game.instance.player ).tileY > w.tileY ) {

                  if ( w.startMoveDown( b ) ) {

                     repeatStepDown( w );
                  }
               } else if ( ( (Walker)Game.instance.player ).tileX < w.tileX ) {

                  if ( w.startMoveLeft( b ) ) {

                     repeatStepLeft( w );
                  }
               } else if ( ( (Walker)Game.instance.player ).tileX > w.tileX ) {

                  if ( w.startMoveRight( b ) ) {

                     repeatStepRight( w );
                  }
               }
            }
            break;

            case 6:
            // One step away from the player, vertical first. When rows match, the >= test sends
            // the walker left if the player is level with it or to its right, so the last branch
            // runs only when the player is to the left.
            if ( w instanceof FrameSprite ) {

               if ( ( (Walker)Game.instance.player ).tileY > w.tileY ) {

                  if ( w.startMoveUp( b ) ) {

                     repeatStepUp( w );
                  }
               } else if ( ( (Walker)Game.instance.player ).tileY < w.tileY ) {

                  if ( w.startMoveDown( b ) ) {

                     repeatStepDown( w );
                  }
               } else if ( ( (Walker)Game.instance.player ).tileX >= w.tileX ) {

                  if ( w.startMoveLeft( b ) ) {

                     repeatStepLeft( w );
                  }
               } else if ( ( (Walker)Game.instance.player ).tileX <= w.tileX ) {

                  if ( w.startMoveRight( b ) ) {

                     repeatStepRight( w );
                  }
               }
            }

            break;
            case 7:

            // animState is used as a direction code for moveByDirection, where 0, 3, 6 and 9 mean
            // down, up, left and right; case 8 goes the opposite way.
            moveByDirection( w, w.animState );

            break;
            case 8:

            moveByDirectionMirrored( w, w.animState );

            break;
            case 9:

            j = e.primaryArg;
            k = e.secondaryArg;

            w.slideBy( j, k );

               break;
            case 10:

            try {

               // Pauses the script thread for primaryArg milliseconds; an interruption just ends
               // the pause early.
               Thread.sleep( e.primaryArg );
            } catch(Exception f) {


            }

            break;
            case 11:

            w.setFacingDown();

            break;
            case 12:

            w.setFacingUp();

            break;
            case 13:

            w.setFacingLeft();

            break;
            case 14:

            w.setFacingRight();

            break;
            case 15:

            w.baseStepSize = e.primaryArg;

            break;
            case 16:

            w.idleThreshold = e.primaryArg;

            break;
            default:

            break;
         }


         // This runs after every command, unknown opcodes included: one game tick, then
         // GameUtil.sleep with the walker's moveDelay.
         Game.instance.tick();
         GameUtil.sleep( w.moveDelay );

         ++i;
      }



      w.markedTile( (int)w.tileX, (int)w.tileY );

      ;
   }

   /**
    * Loops until moveUpRequested is false, stepping and ticking on each pass. The other three
    * helpers follow the same pattern for their directions.
    */
   private static void repeatStepUp( Walker w ) {

      while( w.moveUpRequested ) {

         w.stepUp();
         Game.instance.tick();
      }
   }

   private static void repeatStepDown( Walker w ) {

      while( w.moveDownRequested ) {

         w.stepDown();
         Game.instance.tick();
      }
   }

   private static void repeatStepLeft( Walker w ) {

      while( w.moveLeftRequested ) {

         w.stepLeft();
         Game.instance.tick();
      }
   }

   private static void repeatStepRight( Walker w ) {

      while( w.moveRightRequested ) {

         w.stepRight();
         Game.instance.tick();
      }
   }

   /**
    * animationLock stays true for the whole move and is reset afterwards. Codes other than 0, 3, 6
    * and 9 move nothing.
    */
   private void moveByDirection( Walker w, int dir ) {

      boolean b;

      b = passThrough;

      w.animationLock = true;

      switch( dir ) {

         case 0:

         if ( w.startMoveDown( b ) ) {

            repeatStepDown( w );
         }

         break;

         case 3:

         if ( w.startMoveUp( b ) ) {

            repeatStepUp( w );
         }

         break;

         case 6:

         if ( w.startMoveLeft( b ) ) {

            repeatStepLeft( w );
         }

         break;

         case 9:

         if ( w.startMoveRight( b ) ) {

            repeatStepRight( w );
         }

         break;
      }

      w.animationLock = false;
   }

   /**
    * Same codes as moveByDirection with every direction reversed: 0 up, 3 down, 6 right, 9 left.
    */
   private void moveByDirectionMirrored( Walker w, int dir ) {

      boolean b;

      b = passThrough;

      w.animationLock = true;

      switch( dir ) {

         case 0:

         if ( w.startMoveUp( b ) ) {

            repeatStepUp( w );
         }

         break;

         case 3:

         if ( w.startMoveDown( b ) ) {

            repeatStepDown( w );
         }

         break;

         case 6:

         if ( w.startMoveRight( b ) ) {

            repeatStepRight( w );
         }

         break;

         case 9:

         if ( w.startMoveLeft( b ) ) {

            repeatStepLeft( w );
         }

         break;
      }

      w.animationLock = false;
   }
}
