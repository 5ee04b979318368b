/*
 * Carries an intro string and an optional logo string. The one-argument constructor leaves the
 * logo null, and setters can replace either value later.
 */
package com.obrirex.sjtj.bean;

public class SxIntroEvent {

    private String sx_intro;
    private String sx_logo;

    /**
     * The logo stays null with this constructor.
     */
    public SxIntroEvent(String sx_intro) {
        this.sx_intro = sx_intro;
    }

    public SxIntroEvent(String sx_intro, String sx_logo) {
        this.sx_intro = sx_intro;
        this.sx_logo = sx_logo;
    }

    public String getSx_intro() {
        return sx_intro;
    }

    public void setSx_intro(String sx_intro) {
        this.sx_intro = sx_intro;
    }

    public String getSx_logo() {
        return sx_logo;
    }

    public void setSx_logo(String sx_logo) {
        this.sx_logo = sx_logo;
    }
}
