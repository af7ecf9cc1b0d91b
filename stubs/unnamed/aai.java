// Stand-in for the host's item stack.
package unnamed;

/**
 * Item stack whose count and damage never change, unlike Minecraft's stack, whose count changes.
 */
public class aai {
	public final Item item;
	public final int count, damage;

	public aai(Item item, int count) {
		this(item, count, 0);
	}

	public aai(Item item, int count, int damage) {
		this.item = item;
		this.count = count;
		this.damage = damage;
	}

	public Item a() {
		return item;
	}

	public int i() {
		return damage;
	}
}
