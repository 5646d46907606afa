/* What the sign-in flow shows after signing: title, award text, ad button text and its action. */
package com.welmeza.blbxsreader.model;

public class SignPopBean {
    public String title;
    public String award;
    public String ad_button;
    public String action;
}
