/*
 * Plain bean for one transaction: an ID, a name, a timestamp and a whole-number amount. TransAdapt
 * reads it with the getters and shows each field as text.
 */
package com.obmetra.jackpot.clas;

/**
 * Used for transaction model
 */
public class Transax
{
	private String transactionId;
	private String transactionName;
	/**
	 * The timestamp is kept as a String and is never parsed, so its format is whatever the caller
	 * supplies.
	 */
	private String timeStamp;
	private long amount;

	public Transax() {}

	public Transax(String transactionId, String transactionName, String timeStamp, long amount) {
		this.transactionId = transactionId;
		this.transactionName = transactionName;
		this.timeStamp = timeStamp;
		this.amount = amount;
	}

	public long getAmount() {
		return this.amount;
	}

	public String getTimeStamp() {
		return this.timeStamp;
	}

	public String getTransactionId() {
		return this.transactionId;
	}

	public String getTransactionName() {
		return this.transactionName;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}
}
