/*
 * Plain bean holding one leaderboard row: name, photo URL, rank and amount, read by
 * LeaderboardAdapter.
 */
package com.obmetra.jackpot.clas;

/**
 * Helps with the leaderboard users
 */
public class LeadBo
{
	private String name;
	private String photoUrl;
	private int rank;
	private long amount;

	public LeadBo() {}

	/**
	 * Rank is not set here and stays 0 until setRank is called.
	 */
	public LeadBo(String name, String photoUrl, long amount) {
		this.name = name;
		this.photoUrl = photoUrl;
		this.amount = amount;
	}

	public String getName() {
		return this.name;
	}

	public String getPhotoUrl() {
		return this.photoUrl;
	}

	public int getRank() {
		return this.rank;
	}

	public long getAmount() {
		return this.amount;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}
}
