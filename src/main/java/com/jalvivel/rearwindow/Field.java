/*
 * Runs a 30-window watching game: each of 30 guest slots holds a guest (guestNo) and a window
 * (roomNo), and rooms are rotated among slots on a timer so that tapping a moved guest counts as a
 * spot. The render loop calls resetForLevel first, then tick to advance gameTime, swap rooms and
 * turn lights on, processUserInput for taps, and one of the draw methods for the current phase.
 * Level 0 is the spotting phase and ends after GAME_DURATION seconds. Level 1 asks the player to
 * pick windows, and the win test checks whether the room of slot 0 was picked.
 */
package com.jalvivel.rearwindow;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Path;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.jalvivel.rearwindow.elements.FieldElement;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Random;

public class Field {
  /**
   * Orders queued actions by due game time so the PriorityQueue head is always the earliest;
   * actions with equal times come out in no defined order.
   */
  static class ScheduledAction implements Comparable<ScheduledAction> {
    Long actionTime;
    Runnable action;
    public int compareTo(ScheduledAction another) {
      return actionTime.compareTo(another.actionTime);
    }
  }
  static int GAME_DURATION = 146;
  static int FIND_REQUIRED = 24;
  public int life;
  public int playSize;
  int level;
  long gameTime;
  long lastGameTime;
  long swapRoomTime;
  long lifeTakenTime;
  int guestFalse;
  long gameEndTime;
  public boolean isGameOver;
  public boolean isGameEnd;
  /**
   * Indexed by room (window) number, not by slot; 0 means dark and 1 means lit.
   */
  int[] roomLight = new int[30];
  int[] swapCounter = new int[30];
  long[] lightOffPeriod = new long[30];
  long[] lightOffTime = new long[30];
  /**
   * roomNo.get(slot) is the window where that slot's guest currently is; it stays a permutation of
   * 0..29 because swaps only move values between slots.
   */
  ArrayList<Integer> roomNo;
  /**
   * guestNo.get(slot) is the guest id in that slot; guests never change slots, so a guest moves
   * only when its slot's room changes.
   */
  ArrayList<Integer> guestNo;
  ArrayList<Integer> roomSelect;
  /**
   * Guests whose room has changed at least once, kept without duplicates; tapping one of these
   * counts as a spot.
   */
  ArrayList<Integer> peopleChanged;
  ArrayList<Integer> peopleSpotted;
  ArrayList<Integer> roomSwapSequence;
  public boolean triggerLevelChange = false;
  int meVampire, swapRound;
  long vampireAshTime, cameoTime;
  int roomCameo; 
  /**
   * Actions here run only when processScheduledActions is called.
   */
  PriorityQueue<ScheduledAction> scheduledActions = new PriorityQueue<ScheduledAction>();
  Random RAND = new Random(); 
  FieldLayout layout;
  GameState gameState;
  GameMessage gameMessage;
  Delegate delegate;
  
  public Field() {

    gameState = new GameState();
  }

  Array<Path<Vector2>> paths = new Array<Path<Vector2>>();
  
  long sideChangeTime = 0;
  int side = 1;

  /**
   * Must run before tick or any draw, because those read the lists created here; any earlier lists
   * and spot progress are thrown away.
   */
  public void resetForLevel() {

    level = 0;
    gameTime = 0;
    playSize = 30;
    swapRoomTime = 6000;
    life = 3;
    roomNo = new ArrayList<Integer>();
    guestNo = new ArrayList<Integer>();
    roomSelect = new ArrayList<Integer>(); 
    peopleChanged = new ArrayList<Integer>();
    peopleSpotted = new ArrayList<Integer>();
    roomSwapSequence = new ArrayList<Integer>();
    swapRound = 0; 
    // The negative start times keep the 4000 ms cameo window and the 300 ms penalty guard from
    // matching at gameTime 0, and -1600 is the sentinel that drawGameEnd checks before it records
    // the burst start.
    cameoTime =  -4000;
    roomCameo = 0;
    vampireAshTime = -1600; 
    lifeTakenTime = -300;
    guestFalse = -1;
    isGameOver = false;
    isGameEnd = false;
    for(int i = 0 ; i < 30; i++) {
      roomNo.add(i);
      guestNo.add(i);
    }
    
    for(int i = 0; i < 20; i++) {
      roomSwapSequence.add(i);
    }
    
    // Fisher-Yates shuffles of rooms, guests and swap order
    for (int i = 30; i > 1;) {
      int k = RAND.nextInt(i);
      i -= 1;
      int a = roomNo.get(i);
      roomNo.set(i, roomNo.get(k)); 
      roomNo.set(k, a);
    }
    for (int i = 30; i > 1;) {
      int k = RAND.nextInt(i);
      i -= 1;
      int a = guestNo.get(i);
      guestNo.set(i, guestNo.get(k)); 
      guestNo.set(k, a);
    }
    for (int i = 30; i > 1;) {
      int k = RAND.nextInt(i);
      i -= 1;
      int a = guestNo.get(i);
      guestNo.set(i, guestNo.get(k)); 
      guestNo.set(k, a);
    }
    meVampire = guestNo.get(29);

    // The shuffled 0..19 sequence sets the order of the 20 swap cases used by processWindowStatus.
    for (int i = 20; i > 1;) {
      int k = RAND.nextInt(i);
      i -= 1;
      int a = roomSwapSequence.get(i);
      roomSwapSequence.set(i, roomSwapSequence.get(k)); 
      roomSwapSequence.set(k, a);
    }
    // All windows start dark; each one lights after a random delay, so a room turns on once
    // gameTime exceeds an offset of 0 to 3000 ms plus a period of 1000 to 3000 ms.
    for(int i = 0 ; i < playSize; i++) {
      roomLight[roomNo.get(i)] = 0;  
      lightOffPeriod[roomNo.get(i)] = (long) (1000 + RAND.nextFloat() * 2000);
      lightOffTime[roomNo.get(i)] = (long) (RAND.nextFloat() * 3000);
    }
 
  }
  
  public void processWindowStatus() {
    // One swap round is due every 7 seconds, so at gameTime 14500 d is 2. Only one round runs per
    // call even when d has jumped by more than one, and rounds stop after all 20.
    int d = (int) ((gameTime / 1000) / 7);
    if (d - swapRound > 0 && swapRound < 20) {
      processRoomSwap(roomSwapSequence.get(swapRound));
      swapRoomTime = gameTime + 6000;
      swapRound++;
    }
    for(int i = 0; i < playSize; i++) {
      int room = roomNo.get(i);
      // Lights are only ever turned on here; only the level-change branch in tick turns them back
      // off.
      if (roomLight[room] == 0 && gameTime - lightOffTime[room] > lightOffPeriod[room]) {
        roomLight[room] = 1;
      }
    } 
  }
  
  /**
   * Maps a case 0..19 to a fixed group of slots: 4..6 rotate pairs starting at slot 5, 7 or 9;
   * 7..10 rotate triples at 11, 14, 11, 14; 11..15 rotate quads at 17, 21, 17, 21, 25; 16..17
   * rotate pairs at 25 or 27; 18..19 rotate triples at 25 or 26 and start a cameo. Cases 0..3 swap
   * slot 0 with slot case+1.
   */
  public void processRoomSwap(int swapCase) {
    switch (swapCase) {
      case 4:
      case 5:
      case 6:
         swapRoom(2, 2 * swapCase - 3);
         break;
      case 7:
      case 8:
      case 9:
      case 10:
         // The subtraction of 6 makes cases 9 and 10 reuse the start slots of 7 and 8; for example
         // 3*9-10-6 gives 11.
         swapRoom(3, 3 * swapCase - 10 - (swapCase > 8 ? 6 : 0));
         break;
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
         swapRoom(4, 4 * swapCase - 27 - (swapCase > 12 ? 8 : 0));
         break;
      case 16:
      case 17:
         swapRoom(2, 2 * swapCase - 7);
         break;
      case 18:
      case 19:
         swapRoom(3, swapCase + 7);
         // This is read after the rotation, so the cameo room is the one that has just moved into
         // the group's first slot.
         roomCameo = roomNo.get(swapCase + 7);
         cameoTime = gameTime;
         break; 
      default:
         swapVictimRoom(swapCase);
         break;
    }
  }
  
  /**
   * Rotates rooms left across nbrRoom consecutive slots. With start 11 and rooms [a,b,c], slots
   * 11..13 end with [b,c,a], so every guest in the group moves one room. startRoom+nbrRoom-1 must
   * stay below 30.
   */
  void swapRoom(int nbrRoom, int startRoom) {
    ArrayList<Integer> tempList = new ArrayList<Integer>();
    for(int i = 0; i < nbrRoom - 1; i++) {
      tempList.add(roomNo.get(startRoom + i + 1));
    }
    tempList.add(roomNo.get(startRoom));
    for(int i = 0; i < nbrRoom; i++) {
      roomNo.set(startRoom + i, tempList.get(i));
      if (!peopleChanged.contains(guestNo.get(startRoom + i))) {
        peopleChanged.add(guestNo.get(startRoom + i));      
      }
    }
  }
  
  /**
   * Swaps the rooms of slot 0 and slot swapCase+1 and marks both guests as changed; swapCase must
   * be 0..3 so that the index stays within 1..4.
   */
  void swapVictimRoom(int swapCase) {
      int tempRoom = roomNo.get(0);
      roomNo.set(0, roomNo.get(swapCase + 1));
      roomNo.set(swapCase + 1, tempRoom);
      if (!peopleChanged.contains(guestNo.get(swapCase + 1))) {
        peopleChanged.add(guestNo.get(swapCase + 1));      
      }
      if (!peopleChanged.contains(guestNo.get(0))) {
        peopleChanged.add(guestNo.get(0));      
      }
  }
  
  public void startGame() {
    gameState.startNewGame();
  }
  
  public interface Delegate {
    void tick(Field field, long time);
    void ballLost(Field field);
    void flipperActivated(Field field);
    void gameStarted(Field field);
    void gameEnded(Field field);
  }
 
  /**
   * The game-over test uses size below FIND_REQUIRED+1 and the level-change test uses size above
   * FIND_REQUIRED, so the outcome after 146 s is decided at exactly 25 spotted guests.
   */
  void tick(long msecs, int iters) {
    gameTime += msecs;
    switch (level) {
      case 0:
        if (life == 0 || (gameTime / 1000 > GAME_DURATION && peopleSpotted.size() < FIND_REQUIRED + 1)) {
          isGameOver = true;
          break;
        } else if (gameTime / 1000 > GAME_DURATION && peopleSpotted.size() > FIND_REQUIRED) {
          triggerLevelChange = true;
          // Slot index and room number cover the same 0..29 range here, so every window goes dark
          // for level 1.
          for(int i = 0 ; i < playSize; i++) {
            roomLight[i] = 0;  
          }   
          break;  
        } else {
          // iters lets one frame advance the window logic several times; gameTime has already
          // moved by the whole msecs.
          for (int i = 0; i < iters; i++) {
            processWindowStatus();
          }
        }
        lastGameTime = msecs;
        break;
      case 1:
        // Level 1 reads the same gameTime as level 0, so the 20000 ms limit only applies if the
        // caller resets the time with setGameTime when the level changes.
        if (gameTime > 20000) {
             // Winning requires that the player picked the window currently held by slot 0.
             if (roomSelect.contains(roomNo.get(0))) {
               isGameEnd = true;
             } else {
               isGameOver = true;
             }
        } 
        break;
    }
    
    processGameMessages();
    
    gameState.setDifficulty();
  }

  
  void tickGameOver(long msecs) {
    gameTime += msecs;
  } 
  
  /**
   * Runs every action due at or before gameTime in time order, and keeps looping so that an action
   * which schedules another already-due action also runs in the same call.
   */
  void processScheduledActions() {
    while (true) {
      ScheduledAction nextAction = scheduledActions.peek();
      if (nextAction != null && gameTime >= nextAction.actionTime) {
        scheduledActions.poll();
        nextAction.action.run();
      } else
        return;
    }
  }
  
  public void scheduleAction(long interval, Runnable action) {
    ScheduledAction sa = new ScheduledAction();
    sa.actionTime = gameTime + interval;
    sa.action = action;
    scheduledActions.add(sa);
  }
  
  /**
   * Windows sit on a 5-column, 6-row grid centred at x = 72 + col*84 and y = 98 + row*126, and
   * each has a 48 by 70 hit box. The loop stops at the first slot whose room contains the point,
   * so when i equals playSize there was no hit.
   */
  public void processUserInput(float x, float y) {
    int i = 0;
    for (i = 0 ; i < playSize; i++) {
      int cx = 72 + ((roomNo.get(i) % 5) * 84) ;
      int cy = 98 + ((roomNo.get(i) / 5) * 126);
      Rectangle testBounds = new Rectangle(cx - 24, cy - 35, 48, 70);
      if (OverlapTester.pointInRectangle(testBounds, x, y)) {
        break;
      } 
    } 
    if (level == 0 && i < playSize) {
      // A tap on the cameo room within 4 s gives a life, and the reset to 0 stops later taps from
      // counting again once gameTime passes 4000.
      if (gameTime - cameoTime < 4000 && roomNo.get(i) == roomCameo) {
        life++;
        cameoTime = 0;
      } else if (peopleChanged.contains(guestNo.get(i))) {
        if (!peopleSpotted.contains(guestNo.get(i))) {
          peopleSpotted.add(guestNo.get(i));
        }
      } else if (gameTime - lifeTakenTime > 300 || (gameTime - lifeTakenTime <= 300 && guestFalse != guestNo.get(i))) {
        life--;
        lifeTakenTime = gameTime;
        guestFalse = guestNo.get(i);
      
      }
    } else if (level == 1 && i < playSize) {
      // The player may pick one room per guest spotted beyond 24, so 27 spotted guests allow 3
      // picks.
      if (!roomSelect.contains(roomNo.get(i)) && roomSelect.size() < Math.max(0, peopleSpotted.size() - FIND_REQUIRED)) {
        roomSelect.add(roomNo.get(i));
      }
    }
  }
  
  
  public void doBallLost() {
    // Read before doNextBall, which may consume the extra ball.
    boolean hasExtraBall = gameState.getExtraBalls() > 0;
    gameState.doNextBall();
    {
    
      String msg = null;
      if (hasExtraBall)
        msg = "Shoot Again";
      else if (gameState.isGameInProgress())
        msg = "Ball " + gameState.getBallNumber();
      if (msg != null) {
        final String msg2 = msg;
        // The message shows 1.5 s later in game time, and only if processScheduledActions keeps
        // being called.
        scheduleAction(1500, new Runnable() {
          public void run() {
            showGameMessage(msg2, 1500);
          }
        });
      } else {
        endGame();
      }
    }
    getDelegate().ballLost(this);
  }
  
  public void drawRunning(IFieldRenderer renderer) {
    switch (level) {
      case 1:
        for(int i = 0; i < 30; i++) {
          int cx = 72 + ((i % 5) * 84) ;
          int cy = 98 + ((i / 5) * 126);
          renderer.fillRectangle(cx, cy, 48, 70, 79, 83, 90);
          renderer.drawBatch(Assets.window, cx, cy, 64, 90);
        }
        for (int i = 0; i < roomSelect.size(); i++) {
          int cx = 72 + ((roomSelect.get(i) % 5) * 84) ;
          int cy = 98 + ((roomSelect.get(i) / 5) * 126);
          // The angle covers 2 pi every 1000 ms, so each selected light circles once per second
          // with radius 5.
          float offsetX = (float) Math.cos(((gameTime % 1000) * 0.2 * Math.PI / 100)) * 5;
          float offsetY = (float) Math.sin(((gameTime % 1000) * 0.2 * Math.PI / 100)) * 5;
          renderer.drawBatch(Assets.light, cx + offsetX, cy + offsetY, 128, 128);
        }
        
        int dir = 1;
        // Integer division gives 0..1199 over 7.2 s; past 600 the y value becomes 1320 - lightY,
        // so the light sweeps down from 120 to 720 and back while x makes two sine cycles.
        float lightY = (gameTime % 7200) / 6;
        if (lightY > 600) {
          dir = -1;
        }
        // The moving light appears only while picks remain.
        if ((peopleSpotted.size() - FIND_REQUIRED - roomSelect.size()) > 0) {
          renderer.drawBatch(Assets.light, (float) (240 + Math.sin(lightY / 1200 * 4 * Math.PI) * 150), (dir == 1 ? 120 + lightY : 1200 - lightY + 120), 128, 128);
        }
 
        break;
      default:
        for(int i = 0 ; i < 30; i++) {
          int cx = 72 + ((i % 5) * 84) ;
          int cy = 98 + ((i / 5) * 126);
          boolean doLightOffFx = false;
          // In the last 3 seconds every window blinks, dark for 300 ms of each 600 ms.
          if (gameTime / 1000 > GAME_DURATION - 3 && gameTime % 600 > 300 ) {
            doLightOffFx = true;
          }
          if (roomNo.contains(i) && roomLight[i] == 1 && !doLightOffFx) {
            renderer.fillRectangle(cx, cy, 48, 70, 219, 212, 126);
            // Finds the guest in window i by finding the slot that holds room i.
            int guest = guestNo.get(roomNo.indexOf(i)); 
              if (gameTime - cameoTime < 4000 && i == roomCameo) {
                renderer.drawBatchAnim(gameTime, Assets.masterAnim, cx, cy, 0, 0);
              } else if (peopleSpotted.contains(guest)) {
                // The vertical offset centres silhouettes of different heights in the 68-unit
                // window.
                renderer.drawBatchAnim(gameTime, Assets.silhouettesRed[guest], cx, cy, 0, ((Assets.silhouettesRed[guest].getKeyFrame(0).getRegionHeight() / Assets.scale) - 68) / 2);
              } else {
                renderer.drawBatchAnim(gameTime, Assets.silhouettes[guest], cx, cy, 0, ((Assets.silhouettes[guest].getKeyFrame(0).getRegionHeight() / Assets.scale) - 68) / 2);
              }
          } else {
            renderer.fillRectangle(cx, cy, 48, 70, 79, 83, 90);
          }
          renderer.drawBatch(Assets.window, cx, cy, 64, 90);
        }
        drawStairs(renderer);
        drawShadow(renderer);
        break;
    }
  }
  
  void drawStairs(IFieldRenderer renderer) {
    for (int j = 0; j < 4; j++) {
      renderer.drawBatch(Assets.platform, 156, j * 126 + 178, 120, 40);
      renderer.drawBatch(Assets.stairs, 156, j * 126 + 225, 78, 124);
    }
    renderer.drawBatch(Assets.platform, 156, 682, 120, 40);
    renderer.drawBatch(Assets.ladder, 130, 80, 40, 170);
  }  
  
  void drawShadow(IFieldRenderer renderer) {
    // The shadow moves linearly, from y -300 at 0 s to 512 at 145 s.
    int distY = (int) ((812 * gameTime / 1000f) / 145 - 300);
    renderer.drawBatch(Assets.shadow, 240, distY, 480, 1024);

  }  
  
 public void drawWindow(IFieldRenderer renderer) {
   for (int i = 0 ; i < 30; i++) {
     int cx = 72 + ((i % 5) * 84) ;
     int cy = 98 + ((i / 5) * 126);
     renderer.fillRectangle(cx, cy, 48, 70, 79, 83, 90);
     renderer.drawBatch(Assets.window, cx, cy, 64, 90);
    }  
 }
 
 public void drawGameOver(IFieldRenderer renderer) {
   for(int i = 0 ; i < 30; i++) {
     int cx = 72 + ((i % 5) * 84) ;
     int cy = 98 + ((i / 5) * 126);
     renderer.fillRectangle(cx, cy, 48, 70, 79, 83, 90);
     renderer.drawBatch(Assets.window, cx, cy, 64, 90);
   }
   // Highlights slot 0's window in red and shows that slot's guest as a still frame.
   int cx = 72 + ((roomNo.get(0) % 5) * 84) ;
   int cy = 98 + ((roomNo.get(0) / 5) * 126);
   renderer.fillRectangle(cx, cy, 48, 70, 206, 30, 35);
   int guest = guestNo.get(0);
   TextureRegion t = Assets.silhouettes[guest].getKeyFrame(0);
   renderer.drawBatch(t, cx, cy, t.getRegionWidth() / Assets.scale, t.getRegionHeight() / Assets.scale, 0, ((t.getRegionHeight() / Assets.scale) - 68) / 2);
    renderer.drawBatch(Assets.window, cx, cy, 64, 90);
    
   drawStairs(renderer);
   renderer.drawBatch(Assets.shadowFull, 240, 430, 480, 860);
   
   // Selections are drawn only while lives remain, which is the level 1 loss case.
   if (life > 0) {
     for (int i = 0; i < roomSelect.size(); i++) {
       cx = 72 + ((roomSelect.get(i) % 5) * 84) ;
       cy = 98 + ((roomSelect.get(i) / 5) * 126);
       float offsetX = (float) Math.cos(((gameTime % 1000) * 0.2 * Math.PI / 100)) * 5;
       float offsetY = (float) Math.sin(((gameTime % 1000) * 0.2 * Math.PI / 100)) * 5;
       renderer.drawBatch(Assets.light, cx + offsetX, cy + offsetY, 128, 128);
     }    
   }
  }
 
 public void drawGameEnd(IFieldRenderer renderer) {
   
   
   for(int i = 0 ; i < 30; i++) {
     int cx = 72 + ((i % 5) * 84) ;
     int cy = 98 + ((i / 5) * 126);
     boolean doLightOffFx = false;
     if (gameTime / 1000 < 1 && gameTime % 600 > 300 ) {
       doLightOffFx = true;
     }
     renderer.fillRectangle(cx, cy, 48, 70, 219, 212, 126);
     // Slot 29's window shows the master animation while slot 0's window plays the burst.
     if (i == roomNo.get(29)) {
       renderer.drawBatchAnim(gameTime, Assets.masterAnim, cx, cy, 0, 0);
     } else if (i == roomNo.get(0)) {
       // The first draw stores the burst start; the sentinel comes from resetForLevel.
       if (vampireAshTime == -1600) {
         vampireAshTime = gameTime;
       }
       int guest = guestNo.get(roomNo.indexOf(i)); 
        renderer.fillRectangle(cx, cy, 48, 70, 255, 255, 173);
        renderer.drawBatchAnim(gameTime, Assets.silhouettes[guest], cx, cy, 0, ((Assets.silhouettes[guest].getKeyFrame(0).getRegionHeight() / Assets.scale) - 68) / 2);
        if (gameTime - vampireAshTime < 750) {
          // Each 150 ms advances one frame, so the check below 750 ms limits the index to 0..4.
          int keyFrame = (int) ((gameTime - vampireAshTime) / 150);
          renderer.drawBatch(Assets.starburst[keyFrame], cx, cy, Assets.starburst[keyFrame].getRegionWidth() / Assets.scale, Assets.starburst[keyFrame].getRegionHeight() / Assets.scale);
        }
     } else if (doLightOffFx) {
       renderer.fillRectangle(cx, cy, 48, 70, 79, 83, 90);
     } else {
       int guest = guestNo.get(roomNo.indexOf(i));    
       renderer.drawBatchAnim(gameTime, Assets.silhouettes[guest], cx, cy, 0, ((Assets.silhouettes[guest].getKeyFrame(0).getRegionHeight() / Assets.scale) - 68) / 2);
     }

     renderer.drawBatch(Assets.window, cx, cy, 64, 90);
   }
   drawStairs(renderer);
   for (int i = 0; i < roomSelect.size(); i++) {
     int cx = 72 + ((roomSelect.get(i) % 5) * 84) ;
     int cy = 98 + ((roomSelect.get(i) / 5) * 126);
     float offsetX = (float) Math.cos(((gameTime % 1000) * 0.2 * Math.PI / 100)) * 5;
     float offsetY = (float) Math.sin(((gameTime % 1000) * 0.2 * Math.PI / 100)) * 5;
     renderer.drawBatch(Assets.light, cx + offsetX, cy + offsetY, 128, 128);
   }      
    
  }
  
  public void endGame() {
    getGameState().setGameInProgress(false);
    showGameMessage("Game Over", 2500);
    getDelegate().gameEnded(this);
  }
  
  /**
   * Messages use wall-clock time, not gameTime, so they expire in real time even when the game
   * clock is not advancing.
   */
  public void showGameMessage(String text, long duration) {
    gameMessage = new GameMessage();
    gameMessage.text = text;
    gameMessage.duration = duration;
    gameMessage.creationTime = System.currentTimeMillis();
  }
  
  void processGameMessages() {
    if (gameMessage != null) {
      long now = System.currentTimeMillis();
      if (now - gameMessage.creationTime > gameMessage.duration)
        gameMessage = null;
    }
  }
  
  public void addScore(long s) {
    gameState.addScore(s);
  }
  
  public float getWidth() {
    return layout.getWidth();
  }
  
  public float getHeight() {
    return layout.getHeight();
  }
  
  public List<FieldElement> getFieldElements() {
    return layout.getFieldElements();
  }
  
  public GameMessage getGameMessage() {
    return gameMessage;
  }
  
  public GameState getGameState() {
    return gameState;
  }
  
  public long getGameTime() {
    return gameTime;
  }
  
  public float getTargetTimeRatio() {
    return layout.getTargetTimeRatio();
  }
  
  public Delegate getDelegate() {
    return delegate;
  }
  
  public void setGameTime(long l) {
    gameTime = l;
  }

  public void setLevel(int gameLevel) {
    level = gameLevel;
  }

}
