/*
 * A plain mutable holder of string values: one private String per named screen action or field,
 * plus a String-to-String map named elementType. Each value is exposed through an unchecked getter
 * and setter pair. The class does no parsing, validation or conversion of its own; it only keeps
 * whatever the caller stores and returns it unchanged. The String fields start as null and the map
 * starts as an empty HashMap, so a getter for a key that was never set returns null.
 */
package net.belnevio.parser;

import java.util.HashMap;
import java.util.Map;

/**************************************************************************************
 描    述：可操作元素的识别器
 ***************************************************************************************/
public class ElementIdentifiers {

    //操作元素路径


    private Map<String,String> elementType = new HashMap<String,String>();


    /**
     * Each of these fields keeps only the last value given to its setter. None is initialised
     * here, and none is read by anything else in this class.
     */
    private String usernameTextField;
    private String passwordTextField;
    private String verificationCode;
    private String newPasswordTextField;
    private String lookAttention;
    private String lookFollower;
    private String lookUserVirtureName;
    private String lookSetMore;
    private String lookUserPost;
    private String clickBack;
    private String clickEveryDaySign;
    private String clickMyExperience;
    private String clickMyBandingNum;
    private String clickPeriodAnalysis;
    private String clickNextMonthMens;
    private String clickPreMenstruation;
    private String clickPreMonthMens;
    private String editReceivingAddress;
    private String editReceivingAddressNum;
    private String editReceivingAddressName;
    private String editRecevingAddressCode;
    private String editRecevingAddressArea;
    private String getMyPublishPost;
    private String selectUserFace;
    private String selectUserPhoto;
    private String postListTableView;



    /**
     * The getters and setters below have no side effects and accept null, so clearing a value
     * means calling the setter with null.
     */
    public String getEditRecevingAddressCode() {
        return editRecevingAddressCode;
    }

    public void setEditRecevingAddressCode(String editRecevingAddressCode) {
        this.editRecevingAddressCode = editRecevingAddressCode;
    }

    public String getPostListTableView() {
        return postListTableView;
    }

    public void setPostListTableView(String postListTableView) {
        this.postListTableView = postListTableView;
    }

    /**
     * Reads the getMyPublishPost field. The accessor pair keeps the field name as it stands after
     * the get or set prefix.
     */
    public String getGetMyPublishPost() {
        return getMyPublishPost;
    }

    public void setGetMyPublishPost(String getMyPublishPost) {
        this.getMyPublishPost = getMyPublishPost;
    }

    public String getSelectUserFace() {
        return selectUserFace;
    }

    public void setSelectUserFace(String selectUserFace) {
        this.selectUserFace = selectUserFace;
    }

    public String getSelectUserPhoto() {
        return selectUserPhoto;
    }

    public void setSelectUserPhoto(String selectUserPhoto) {
        this.selectUserPhoto = selectUserPhoto;
    }

    /**
     * Like the other address entries, editRecevingAddressArea is stored on its own and is not
     * linked to the name, number or code values.
     */
    public String getEditRecevingAddressArea() {
        return editRecevingAddressArea;
    }

    public void setEditRecevingAddressArea(String editRecevingAddressArea) {
        this.editRecevingAddressArea = editRecevingAddressArea;
    }

    public String getEditReceivingAddressName() {
        return editReceivingAddressName;
    }

    public void setEditReceivingAddressName(String editReceivingAddressName) {
        this.editReceivingAddressName = editReceivingAddressName;
    }

    public String getEditReceivingAddressNum() {
        return editReceivingAddressNum;
    }

    public void setEditReceivingAddressNum(String editReceivingAddressNum) {
        this.editReceivingAddressNum = editReceivingAddressNum;
    }

    public String getEditReceivingAddress() {
        return editReceivingAddress;
    }

    public void setEditReceivingAddress(String editReceivingAddress) {
        this.editReceivingAddress = editReceivingAddress;
    }

    public String getClickPreMonthMens() {
        return clickPreMonthMens;
    }

    public void setClickPreMonthMens(String clickPreMonthMens) {
        this.clickPreMonthMens = clickPreMonthMens;
    }

    public String getClickNextMonthMens() {
        return clickNextMonthMens;
    }

    public void setClickNextMonthMens(String clickNextMonthMens) {
        this.clickNextMonthMens = clickNextMonthMens;
    }

    public String getClickPreMenstruation() {
        return clickPreMenstruation;
    }

    public void setClickPreMenstruation(String clickPreMenstruation) {
        this.clickPreMenstruation = clickPreMenstruation;
    }

    public String getClickPeriodAnalysis() {
        return clickPeriodAnalysis;
    }

    public void setClickPeriodAnalysis(String clickPeriodAnalysis) {
        this.clickPeriodAnalysis = clickPeriodAnalysis;
    }

    public String getClickMyBandingNum() {
        return clickMyBandingNum;
    }

    public void setClickMyBandingNum(String clickMyBandingNum) {
        this.clickMyBandingNum = clickMyBandingNum;
    }

    public String getClickMyExperience() {
        return clickMyExperience;
    }

    public void setClickMyExperience(String clickMyExperience) {
        this.clickMyExperience = clickMyExperience;
    }

    public String getClickEveryDaySign() {
        return clickEveryDaySign;
    }

    public void setClickEveryDaySign(String clickEveryDaySign) {
        this.clickEveryDaySign = clickEveryDaySign;
    }

    public String getClickBack() {
        return clickBack;
    }

    public void setClickBack(String clickBack) {
        this.clickBack = clickBack;
    }

    public String getLookUserVirtureName() {
        return lookUserVirtureName;
    }

    public void setLookUserVirtureName(String lookUserVirtureName) {
        this.lookUserVirtureName = lookUserVirtureName;
    }

    public String getLookSetMore() {
        return lookSetMore;
    }

    public void setLookSetMore(String lookSetMore) {
        this.lookSetMore = lookSetMore;
    }

    public String getLookUserPost() {
        return lookUserPost;
    }

    public void setLookUserPost(String lookUserPost) {
        this.lookUserPost = lookUserPost;
    }

    public String getLookAttention() {
        return lookAttention;
    }

    public void setLookAttention(String lookAttention) {
        this.lookAttention = lookAttention;
    }

    public String getLookFollower() {
        return lookFollower;
    }

    public void setLookFollower(String lookFollower) {
        this.lookFollower = lookFollower;
    }

    public String getNewPasswordTextField() {
        return newPasswordTextField;
    }

    public void setNewPasswordTextField(String newPasswordTextField) {
        this.newPasswordTextField = newPasswordTextField;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * Replaces the whole map rather than merging into it, so earlier entries are lost. Passing
     * null makes getElementType return null from then on.
     */
    public void setElementType(Map<String, String> elementType) {
        this.elementType = elementType;
    }

    /**
     * Returns the stored map itself, so entries a caller adds or removes through it change what
     * this object holds.
     */
    public Map<String, String> getElementType() {
        return elementType;
    }

    public String getUsernameTextField() {
        return usernameTextField;
    }

    public void setUsernameTextField(String usernameTextField) {
        this.usernameTextField = usernameTextField;
    }

    public String getPasswordTextField() {
        return passwordTextField;
    }

    /**
     * Stores the value as given. Like every setter here, it does not trim or check it.
     */
    public void setPasswordTextField(String passwordTextField) {
        this.passwordTextField = passwordTextField;
    }
}
