/*
 * Carries the single imgCode string for the picture verification code, with a getter and a setter.
 */
package net.altenex.oa.visit.ui.login.model;

public class VerificationCodeModel {

    private String imgCode;


    public String getImgCode() {
        return imgCode;
    }

    public void setImgCode(String imgCode) {
        this.imgCode = imgCode;
    }
}
