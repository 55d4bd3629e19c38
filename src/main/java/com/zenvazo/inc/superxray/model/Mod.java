/*
 * Holds one list entry: a display name, an image resource id and a mutable sound flag. isSound()
 * and getSound() return the same field. The adapter reads it to set the switch and to choose the
 * sound, and writes it whenever the switch is toggled.
 */
package com.zenvazo.inc.superxray.model;

public class Mod {
    private boolean isSound;

    public boolean isSound() {
        return isSound;
    }

    public void setSound(boolean sound) {
        isSound = sound;
    }

    private String modName;
    private int modImage;

    public boolean getSound(){
        return isSound;
    }

    public Mod(String modName, int modImage, boolean isSound) {
        this.modName = modName;
        this.modImage = modImage;
        this.isSound = isSound;
    }

    public String getModName() {
        return modName;
    }

    public void setModName(String modName) {
        this.modName = modName;
    }

    public int getModImage() {
        return modImage;
    }

    public void setModImage(int modImage) {
        this.modImage = modImage;
    }
}
