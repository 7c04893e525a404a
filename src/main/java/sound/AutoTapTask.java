/*
 * Each run plays the player's sound once and posts itself again on the player's handler after the
 * player's interval, so knocks repeat until the task is removed from that handler.
 */
package sound;

import app.woodenfish.sound.WoodenFishSoundPlayer;

/**
 * One automatic knock; it posts itself again after the player's interval.
 */
public final class AutoTapTask implements Runnable {

    public final WoodenFishSoundPlayer player;

    public AutoTapTask(WoodenFishSoundPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.play();
        player.handler.postDelayed(this, player.interval);
    }
}
