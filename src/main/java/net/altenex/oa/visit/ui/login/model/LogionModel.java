/*
 * Holds one logged-in user's profile and session fields and makes them Parcelable, so Android can
 * pass the object between components in a Bundle or Intent. writeToParcel flattens the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two lists must stay in step, because a Parcel carries no field names. Apart from that
 * pair, the class is plain getters and setters.
 */
package net.altenex.oa.visit.ui.login.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LogionModel implements Parcelable {

  private String gradePicUrl;
  private String specialty;
  private String phoneNumber;
  private String salesmanGradeId;
  private String city;
  private int onlineStatus;
  private String name;
  private int isOn;
  private String xNumber;
  private int canorder;
  private String userId;
  private int isDel;
  private String token;
  private String gradeName;

  public LogionModel() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them. gradePicUrl comes last here even
   * though it is declared first, so a new field must be appended at the same position in both
   * methods, or every later value lands in the wrong field.
   */
  protected LogionModel(Parcel in) {
    specialty = in.readString();
    phoneNumber = in.readString();
    salesmanGradeId = in.readString();
    city = in.readString();
    onlineStatus = in.readInt();
    name = in.readString();
    isOn = in.readInt();
    xNumber = in.readString();
    canorder = in.readInt();
    userId = in.readString();
    isDel = in.readInt();
    token = in.readString();
    gradeName = in.readString();
    gradePicUrl=in.readString();
  }

  public String getGradePicUrl() {
    return gradePicUrl;
  }

  public void setGradePicUrl(String gradePicUrl) {
    this.gradePicUrl = gradePicUrl;
  }

  /**
   * Required by Parcelable: Android looks up this static field to rebuild instances and to
   * allocate typed arrays of them.
   */
  public static final Creator<LogionModel> CREATOR = new Creator<LogionModel>() {
    @Override
    public LogionModel createFromParcel(Parcel in) {
      return new LogionModel(in);
    }

    @Override
    public LogionModel[] newArray(int size) {
      return new LogionModel[size];
    }
  };

  public String getSpecialty() {
    return specialty;
  }

  public void setSpecialty(String specialty) {
    this.specialty = specialty;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getSalesmanGradeId() {
    return salesmanGradeId;
  }

  public void setSalesmanGradeId(String salesmanGradeId) {
    this.salesmanGradeId = salesmanGradeId;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public int getOnlineStatus() {
    return onlineStatus;
  }

  public void setOnlineStatus(int onlineStatus) {
    this.onlineStatus = onlineStatus;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getIsOn() {
    return isOn;
  }

  public void setIsOn(int isOn) {
    this.isOn = isOn;
  }

  /**
   * getXNumber/setXNumber and getxNumber/setxNumber both read and write the single xNumber field,
   * so a value set through either name is visible through the other.
   */
  public String getXNumber() {
    return xNumber;
  }

  public void setXNumber(String xNumber) {
    this.xNumber = xNumber;
  }

  public int getCanorder() {
    return canorder;
  }

  public void setCanorder(int canorder) {
    this.canorder = canorder;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public int getIsDel() {
    return isDel;
  }

  public void setIsDel(int isDel) {
    this.isDel = isDel;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public String getxNumber() {
    return xNumber;
  }

  public void setxNumber(String xNumber) {
    this.xNumber = xNumber;
  }

  public String getGradeName() {
    return gradeName;
  }

  public void setGradeName(String gradeName) {
    this.gradeName = gradeName;
  }

  @Override
  public int describeContents() {
    // Zero because no field is a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Ints and strings alternate here. Swapping a writeInt with a writeString would make the
    // reader decode the bytes as the wrong type, not merely swap two values.
    dest.writeString(specialty);
    dest.writeString(phoneNumber);
    dest.writeString(salesmanGradeId);
    dest.writeString(city);
    dest.writeInt(onlineStatus);
    dest.writeString(name);
    dest.writeInt(isOn);
    dest.writeString(xNumber);
    dest.writeInt(canorder);
    dest.writeString(userId);
    dest.writeInt(isDel);
    dest.writeString(token);
    dest.writeString(gradeName);
    dest.writeString(gradePicUrl);
  }
}
