/*
 * User record that Android can pass between components as a Parcelable. writeToParcel writes the
 * thirteen fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR is the entry point the framework uses to rebuild instances from a Parcel. The fields are
 * public and also have getters and setters.
 */
package com.obmetra.jackpot.clas;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * User information class
 */
public class Usi implements Parcelable
{
	/**
	 * The framework finds this field by its name, CREATOR, to unparcel Usi objects, so it must
	 * keep that name and stay public static final.
	 */
	public static final Parcelable.Creator<Usi> CREATOR = new Parcelable.Creator<Usi>()
	{
		@Override
		public Usi createFromParcel(Parcel parcel) {
			return new Usi(parcel);
		}

		@Override
		public Usi[] newArray(int size) {
			// newArray only allocates the array, and its slots stay null until filled.
			return new Usi[size];
		}


	};
	public String accountStats;
	public String createdAt;
	public String email;
	public String fuid;
	public String lastLogin;
	public String lastUsed;
	public String name;
	public String profile;
	public long realCash;
	public boolean ratED;
	/**
	 * The day, month and year are kept as three separate ints, apart from the String timestamp
	 * fields.
	 */
	public int date;
	public int month;
	public int year;

	public Usi() {}

	public Usi(String fuid, String profile, String name, String email, String createdAt, String lastLogin, String lastUsed, String accountStats, long realCash, boolean ratED, int date, int month, int year) {
		this.fuid = fuid;
		this.profile = profile;
		this.name = name;
		this.email = email;
		this.createdAt = createdAt;
		this.lastLogin = lastLogin;
		this.lastUsed = lastUsed;
		this.accountStats = accountStats;
		this.realCash = realCash;
		this.ratED = ratED;
		this.date = date;
		this.month = month;
		this.year = year;
	}

	/**
	 * Reads must follow writeToParcel exactly: strings first, then the long, one byte, and three
	 * ints. Swapping any two would shift every later value.
	 */
	public Usi(Parcel parcel) {
		fuid = parcel.readString();
		profile = parcel.readString();
		name = parcel.readString();
		email = parcel.readString();
		createdAt = parcel.readString();
		lastLogin = parcel.readString();
		lastUsed = parcel.readString();
		accountStats = parcel.readString();
		realCash = parcel.readLong();
		// Parcel has no boolean read here, so the flag travels as a byte, and any non-zero value
		// counts as true.
		ratED = parcel.readByte() != 0;
		date = parcel.readInt();
		month = parcel.readInt();
		year = parcel.readInt();
	}

	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors.
		return 0;
	}

	public String getAccountStats() {
		return accountStats;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public int getDate() {
		return date;
	}

	public String getEmail() {
		return email;
	}

	public String getFuid() {
		return fuid;
	}

	public String getLastLogin() {
		return lastLogin;
	}

	public String getLastUsed() {
		return lastUsed;
	}

	public int getMonth() {
		return month;
	}

	public String getName() {
		return name;
	}

	public String getProfile() {
		return profile;
	}

	public long getRealCash() {
		return realCash;
	}

	public int getYear() {
		return year;
	}

	public boolean isRatED() {
		return ratED;
	}

	public void setAccountStats(String accountStats) {
		this.accountStats = accountStats;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDate(int date) {
		this.date = date;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFuid(String fuid) {
		this.fuid = fuid;
	}

	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	public void setLastUsed(String lastUsed) {
		this.lastUsed = lastUsed;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public void setRatED(boolean ratED) {
		this.ratED = ratED;
	}

	public void setRealCash(long realCash) {
		this.realCash = realCash;
	}

	public void setYear(int year) {
		this.year = year;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(fuid);
		out.writeString(profile);
		out.writeString(name);
		out.writeString(email);
		out.writeString(createdAt);
		out.writeString(lastLogin);
		out.writeString(lastUsed);
		out.writeString(accountStats);
		out.writeLong(realCash);
		// Writes 1 for true and 0 for false, matching the read in the Parcel constructor.
		out.writeByte((byte) (ratED ? 1 : 0));
		out.writeInt(date);
		out.writeInt(month);
		out.writeInt(year);
	}
}
