/*
 * Models an entity that, on each tick where k.F is false, passes spawnX, spawnY and spawnZ to d.
 * While it holds a portal gun it turns its yaw u in steps of 1.5 and fires a
 * Portal_EntityPortalBall whenever u lands on a multiple of 90. c hands a gun over and stores its
 * colour, damage value and an owner-based render colour; a hit, or a(yr) when a setting allows,
 * gives the gun back. Slots 16 and 17 of ac hold the render colour and the has-gun bit. Lost
 * support, k.g at its position or repeated hits end in dropAsItem.
 */
package unnamed;

public class Portal_EntityAPG extends acl
{
	/**
	 * I_ calls z() and stops while all three are 0.0, as they are after the one-argument
	 * constructor alone.
	 */
	public double spawnX;
	public double spawnY;
	public double spawnZ;
	
	/**
	 * 1 is blue and 2 is orange, as c sets them; every lookup treats any value but 1 as orange.
	 */
	public int gunColour;
	public int itemDmg;
	public int killTimer;
	public int firingTimer;
	/**
	 * Each hit resets lastHit to 20, and I_ zeroes timesHit when lastHit runs out. Only hits under
	 * 20 ticks apart count toward the five that call dropAsItem.
	 */
	public int lastHit;
	public int timesHit;

	public boolean kill;
	public boolean firing;
	
    public Portal_EntityAPG(wz world)
    {
        super(world);
    	a(0.4F, 1.4F);
    	bm_2 = "/portalgun/skin_apg.png";
    	bx = 1;
    	bd = 0F;
    	u = 0F;
    	killTimer = 0;
    	itemDmg = 0;
    	lastHit = 0;
    	timesHit = 0;
		spawnX = 0.0;
		spawnY = 0.0;
		spawnZ = 0.0;
		
		ak = true;
		ab = true;
		kill = false;
    }
    public Portal_EntityAPG(wz world, double x, double y, double z, int facing)
    {
        this(world);
        // facing 1 gives yaw 0, and facing 2 gives 90.
        u = facing * 90 - 90;
		spawnX = x;
		spawnY = y;
		spawnZ = z;
		d(x, y, z);
    }
	@Override
	public float H() {
		return 1.3F;
	}
    public int d()
    {
        return 0;
    }
    protected void a(int i)
    {
        C();
    }
    public boolean getHasGun()
    {
		return (ac.a(17) & 1) != 0;
	}
    public void setHasGun(boolean hasGun)
    {
		if (hasGun)
		{
			ac.b(17, (byte)1);
		}
		else
		{
			ac.b(17, (byte)0);
		}
	}
	public int getRenderColour()
	{
		return ac.c(16);
	}
	public void setRenderColour(int colour)
	{
		ac.b(16, colour);
	}
	@Override
    public boolean a(ma source, int damage)
    {
    	// With a gun, a yr source other than an fq gets the gun back only if ap.a accepts it; a
    	// refusal returns false without counting a hit. Otherwise positive damage counts unless
    	// APGIsInvincible is 1.
    	if (getHasGun() && source.a() instanceof yr && !(source instanceof fq))
    	{
    		if (((yr)source.a()).ap.a(new aai(gunColour == 1 ? mod_PortalGun.itemPGBlue : mod_PortalGun.itemPGOrange, 1, itemDmg)))
    		{
				setHasGun(false);
				firing = false;
    			return true;
    		}
    	}
    	else if (damage > 0)
    	{
			if (mod_PortalGun.getSettings("APGIsInvincible") == 1)
			{
				return false;
			}
			else
			{
				lastHit = 20;
				timesHit++;
				if (timesHit >= 5)
				{
					dropAsItem();
				}
				else
				{
					k.a("largesmoke", o, p + 1D, q, 0D, 0D, 0D);
				}
				return true;
			}
    	}
        return false;
    }
	public boolean c(yr entityplayer)
    {
		aai itemstack = entityplayer.av();
		// Only an entity without a gun takes a held blue or orange gun, and the selected slot is
		// emptied. Anything else goes to a(ma, int) with damage 0, so only the gun-return path
		// there can succeed.
		if(!(getHasGun()) && itemstack != null && (itemstack.a() instanceof Portal_ItemPortalGunBlue || itemstack.a() instanceof Portal_ItemPortalGunOrange))
		{
			setHasGun(true);
			setRenderColour(mod_PortalGun.getCHex(mod_PortalGun.getOwnerName(itemstack) + (itemstack.a() instanceof Portal_ItemPortalGunBlue ? 1 : 2)));
			gunColour = itemstack.a() instanceof Portal_ItemPortalGunBlue ? 1 : 2;
			itemDmg = itemstack.i();
			entityplayer.ap.a[entityplayer.ap.c] = null;
			kill = false;
			killTimer = 0;
			return true;
		}
		else
		{
			return a(ma.a(entityplayer), 0);
		}
    }
	@Override
    public void I_()
    {
    	bg = w;
    	bf = u;
    	bd = 0.0F;
    	be = 0.0F;
    	if (!k.F)
    	{
			if (spawnX == 0.0 && spawnY == 0.0 && spawnZ == 0.0)
			{
				z();
				return;
			}
			d(spawnX, spawnY, spawnZ);
			r = 0.0;
			s = 0.0;
			t = 0.0;
			g(300);
			v = 0.0F;
    	}
    	// This sets killTimer to 80, so with autoKillAPG 2 the increment below reaches 81 and
    	// calls dropAsItem in this same tick.
    	if (k.g((int)Math.floor(o), (int)Math.floor(p), (int)Math.floor(q)) || k.g((int)Math.floor(o), (int)Math.floor(p) + 1, (int)Math.floor(q)))
    	{
    		kill = true;
    		killTimer = 80;
    	}
    	if(k.g((int)Math.floor(o), (int)Math.floor(p) - 1, (int)Math.floor(q)))
		{	
			// When k.x below is false and the entity is not firing, the yaw only settles onto the
			// next multiple of 90.
			if (!k.x((int)Math.floor(o), (int)Math.floor(p) - 1, (int)Math.floor(q)) && !firing)
			{
				if (u % 90.0F != 0)
				{
					u += 1.5F;
				}
			}
			else
			{
				if (getHasGun())
				{
		    		// At firingTimer 0 a sound plays, at 20 a ball is spawned when k.F is false,
		    		// and at 80 a second sound plays, u steps off the grid and firing ends.
		    		// Starting a volley also steps u, so from 0 it fires at 1.5, leaves at 3.0 and
		    		// needs 58 more steps to reach 90.
		    		if (firing)
		    		{
		    			if (firingTimer == 0)
		    			{
		    				k.a(this, "portalgun.apg_firing", 0.4F, 1.0F);
		    			}
						else if (firingTimer == 20 && !k.F)
						{
							k.a(new Portal_EntityPortalBall(k, this, gunColour, mod_PortalGun.getOwnerName(new aai(gunColour == 1 ? mod_PortalGun.itemPGBlue : mod_PortalGun.itemPGOrange, 1, itemDmg))));
						}
						else if (firingTimer == 80)
						{
		    				k.a(this, "portalgun.apg_turn", 0.2F, 1.0F);
		    				u += 1.5F;
		    				firing = false;
		    			}
		    			firingTimer++;
	    			}
					else
					{
						if (u % 90.0F == 0.0F)
						{
							firing = true;
							firingTimer = 0;
						}
						u += 1.5F;
					}
				}
				else if (u % 90.0F != 0)
				{
					u += 1.5F;
				}
			}
		}
		else
		{
			dropAsItem();
		}

    	if (lastHit > 0)
    	{
    		lastHit--;
    		if (lastHit == 0)
    		{
    			timesHit = 0;
    		}
    	}
    	if (kill)
    	{
    		killTimer++;
    		if (killTimer > 80 && mod_PortalGun.getSettings("autoKillAPG") == 2)
    		{
    			dropAsItem();
    		}
    	}
		// Wraps 358.5 + 1.5 to 0 so the multiple-of-90 tests still match.
		u %= 360F;
    }
    protected void attackEntity(nk entity, float f)
    {
    }
    protected float getBlockPathWeight(int par1, int par2, int par3)
    {
        return 1.0F;
    }
	protected String m() {
		return null;
	}
	@Override
    protected String n()
    {
        return null;
    }
    public void a(nk par1Entity, int par2, double par3, double par5)
    {
    }
	@Override
	public void z()
    {
		super.z();
    }
	/**
	 * Keys must match those read by a(adt) below. lastHit and timesHit are not written, so a
	 * reload starts them at 0.
	 */
	@Override
    public void b(adt par1NBTTagCompound)
    {
        super.b(par1NBTTagCompound);
		par1NBTTagCompound.a("renderYawOffset", bd);
		par1NBTTagCompound.a("gunColour", gunColour);
		par1NBTTagCompound.a("itemDmg", itemDmg);
		par1NBTTagCompound.a("killTimer", killTimer);
		par1NBTTagCompound.a("firingTimer", firingTimer);
		par1NBTTagCompound.a("renderColour", getRenderColour());
		
		par1NBTTagCompound.a("spawnX", spawnX);
		par1NBTTagCompound.a("spawnY", spawnY);
		par1NBTTagCompound.a("spawnZ", spawnZ);

		par1NBTTagCompound.a("kill", kill);
		par1NBTTagCompound.a("firing", firing);
		par1NBTTagCompound.a("hasGun", getHasGun());
    }
	@Override
    public void a(adt par1NBTTagCompound)
    {
        super.a(par1NBTTagCompound);
        bd = par1NBTTagCompound.h("renderYawOffset");
		gunColour = par1NBTTagCompound.f("gunColour");
		itemDmg = par1NBTTagCompound.f("itemDmg");
		killTimer = par1NBTTagCompound.f("killTimer");
		firingTimer = par1NBTTagCompound.f("firingTimer");
		setRenderColour(par1NBTTagCompound.f("renderColour"));

		spawnX = par1NBTTagCompound.i("spawnX");
		spawnY = par1NBTTagCompound.i("spawnY");
		spawnZ = par1NBTTagCompound.i("spawnZ");
		
		kill = par1NBTTagCompound.o("kill");
		firing = par1NBTTagCompound.o("firing");
		setHasGun(par1NBTTagCompound.o("hasGun"));
    }
    
	public void a(yr entityplayer)
	{
		// Needs APGGivesGunOnCollision 1, a gun and e(entityplayer) under 1.75. Once the gun is
		// gone, autoKillAPG above 0 sets kill, though only the value 2 leads I_ to dropAsItem.
		if (mod_PortalGun.getSettings("APGGivesGunOnCollision") == 1 && getHasGun() && e(entityplayer) < 1.75F)
		{
			if(entityplayer.ap.a(new aai(gunColour == 1 ? mod_PortalGun.itemPGBlue : mod_PortalGun.itemPGOrange, 1, itemDmg)))
			{
				setHasGun(false);
				firing = false;
			}
			if (!getHasGun() && mod_PortalGun.getSettings("autoKillAPG") > 0) kill = true;
		}
	}
	
	@Override
    protected void b()
    {
        super.b();
        // A new entity starts with colour 6666239 and no gun.
        ac.a(16, Integer.valueOf(6666239));
        ac.a(17, Byte.valueOf((byte)0));
    }
    protected boolean d_()
    {
        return false;
    }
	protected void x_() {
	}
	@Override
    public boolean l_()
    {
        return true;
    }
	@Override
    public boolean e_()
    {
        return false;
    }
    public void dropAsItem()
    {
    	// Server side only, once. The entity is removed, then the APG item drops, plus the held gun
    	// with its saved damage value.
    	if (!k.F && M())
    	{
    		z();
            float f = 0.7F;
            // 0.7 times nextFloat plus 0.15 keeps each offset between 0.15 and 0.85; a nextFloat
            // of 0.5 gives 0.5.
            double d = k.r.nextFloat() * f + (1.0F - f) * 0.5D;
            double d1 = k.r.nextFloat() * f + (1.0F - f) * 0.5D;
            double d2 = k.r.nextFloat() * f + (1.0F - f) * 0.5D;
            fn entityitem = new fn(k, o + d, p + d1, q + d2, new aai(mod_PortalGun.itemAPG, 1));
            entityitem.c = 10;
            k.a(entityitem);
            if (getHasGun())
            {
                double d3 = k.r.nextFloat() * f + (1.0F - f) * 0.5D;
                double d4 = k.r.nextFloat() * f + (1.0F - f) * 0.5D;
                double d5 = k.r.nextFloat() * f + (1.0F - f) * 0.5D;
                fn entityitem2 = new fn(k, o + d3, p + d4, q + d5, new aai(gunColour == 1 ? mod_PortalGun.itemPGBlue : mod_PortalGun.itemPGOrange, 1, itemDmg));
                entityitem2.c = 10;
                k.a(entityitem2);
            }
    	}
    }
}
